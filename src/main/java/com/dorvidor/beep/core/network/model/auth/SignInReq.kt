/*
 * Mutable request payload holding two tokens and registration details; every field is nullable,
 * and registrationSource defaults to "BeepApp" unless set.
 */
package com.dorvidor.beep.core.network.model.auth

data class SignInReq (
    var accessToken : String? = null,
   var refreshToken : String? = null,
   var registrationTouchpoint : String? = null,
   var registrationSource : String? = "BeepApp"
)
