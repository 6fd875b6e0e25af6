/*
 * Both data and isSuccess are nullable, so a missing value reads as null rather than false.
 */
package com.dorvidor.beep.core.network.model.account

/**
 * Answer to a profile save; isSuccess is true once the server stored the fields.
 */
class SaveProfileResponse3 {
    var data: Data? = null

    class Data {
        var isSuccess: Boolean? = null
    }
}
