/*
 * Mirrors ProfileReq's four fields; each stays null until assigned.
 */
package com.dorvidor.beep.core.network.model.account

/**
 * The profile fields handed to tracking after a save.
 */
class ProfileResp {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var birthday: String? = null
}
