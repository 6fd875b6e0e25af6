/*
 * Declares the user session contract: a current user kept in memory, plus stored tokens, login
 * flag, contact details, location, profile flags and push token, each with a save method and a
 * read accessor.
 */
package com.dorvidor.beep.core.user

import com.dorvidor.beep.core.fcm.PushNotificationToken
import com.dorvidor.beep.core.network.model.account.ProfileResponse3
import com.dorvidor.beep.core.user.model.BeepUser
import com.dorvidor.beep.model.search.BeepLocation

interface IUserManager {

    /**
     * Calling it with no argument passes null.
     */
    fun updateUser(newUser: BeepUser? = null)

    val user: BeepUser?

    fun saveAccessToken(accessToken: String?)

    fun saveRefreshToken(refreshToken: String?)

    fun savePhoneNumber(phoneNumber: String?)

    fun saveIsLogin(isLogin: Boolean)

    fun saveWebToken(webToken: String?)

    fun saveConsumerId(consumerId: String?)

    fun saveLocation(address: BeepLocation?)

    /**
     * The token and profile string reads are non-null, so an absent value must still come back as
     * some non-null string.
     */
    val accessToken: String

    val refreshToken: String

    val phoneNumber: String

    val webToken: String

    val consumerId: String

    fun getIsLogin(): Boolean

    fun saveUserInfo(profileResp: ProfileResponse3.Data)

    val savedLocation: BeepLocation?

    val userName: String

    fun saveUserName(userName: String?)

    val userEmail: String

    fun saveUserEmail(email: String?)

    val displayName: String

    fun saveIsFirstDisableNotification(value: Boolean)

    fun setNeedCheckCompleteProfile(value: Boolean)

    fun getIsFirstDisableNotification(): Boolean

    val needCheckCompleteProfile: Boolean

    /**
     * This value is derived from other stored fields rather than saved on its own.
     */
    val userProfileComplete: Boolean

    val userBirth: String

    fun saveUserBirth(birth: String?)

    fun saveNotificationToken(data: PushNotificationToken)

    val notificationToken: PushNotificationToken?
}
