/*
 * Every field starts null, so only fields assigned on an instance carry a change.
 */
package com.dorvidor.beep.core.network.model.account

/**
 * Profile fields the consumer saves; fields left null are not changed.
 */
class ProfileReq {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var birthday: String? = null
}
