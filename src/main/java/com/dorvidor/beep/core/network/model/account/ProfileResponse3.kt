/*
 * data defaults to an empty Data rather than null, and each profile field, including
 * isBirthdayChangeAllowed, is null until set.
 */
package com.dorvidor.beep.core.network.model.account

/**
 * The consumer's profile as the server returns it.
 */
class ProfileResponse3 {
    var data: Data = Data()

    class Data {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phone: String? = null
        var birthday: String? = null
        var isBirthdayChangeAllowed: Boolean? = null
    }
}
