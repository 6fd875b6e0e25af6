/*
 * Keeps the current BeepUser in memory only, inside an atomic reference, and stores every other
 * session value in SharePreUtil under fixed string keys. Each getter reads storage again on every
 * access, with no cache. The location and push token are written as JSON with toJson and read back
 * with Gson. saveUserInfo spreads a profile response across the per-field setters, and the derived
 * getters displayName and userProfileComplete read those same keys.
 */
package com.dorvidor.beep.core.user

import com.dorvidor.beep.core.chat.ChatManager
import com.dorvidor.beep.core.fcm.PushNotificationToken
import com.dorvidor.beep.core.network.model.account.ProfileResponse3
import com.dorvidor.beep.core.user.model.BeepUser
import com.dorvidor.beep.model.search.BeepLocation
import com.dorvidor.beep.utils.gson
import com.dorvidor.beep.utils.log
import com.dorvidor.beep.utils.toJson
import com.dorvidor.beep.utils.legacy.SharePreUtil
import java.util.concurrent.atomic.AtomicReference

/**
 * Because this is a Kotlin object, one process-wide instance serves all callers.
 */
object UserManager : IUserManager {
    /**
     * The AtomicReference is created lazily on first access and starts empty, so user returns null
     * until updateUser sets it.
     */
    private val userDelegate = lazy { AtomicReference<BeepUser>() }
    private val userRef: AtomicReference<BeepUser> by userDelegate

    /**
     * The reference is replaced before ChatManager.updateUser runs, so anything that reads user
     * during that call sees the new value; passing null clears it.
     */
    override fun updateUser(newUser: BeepUser?) {
        userRef.set(newUser)
        ChatManager.updateUser()
    }

    override fun saveAccessToken(accessToken: String?) {
        SharePreUtil.putString("ACCESSTOKEN", accessToken)
    }

    override fun saveRefreshToken(refreshToken: String?) {
        SharePreUtil.putString("REFRESHTOKEN", refreshToken)
    }

    override fun savePhoneNumber(phoneNumber: String?) {
        SharePreUtil.putString("PHONE", phoneNumber)
    }

    override fun saveIsLogin(isLogin: Boolean) {
        SharePreUtil.putBoolean("ISLOGIN", isLogin)
    }

    override fun saveWebToken(webToken: String?) {
        SharePreUtil.putString("WEBTOKEN", webToken)
    }

    override fun saveConsumerId(consumerId: String?) {
        SharePreUtil.putString("CONSUMERID", consumerId)
    }

    /**
     * A null address removes the stored entry instead of writing one; serialization or storage
     * exceptions are logged and swallowed.
     */
    override fun saveLocation(address: BeepLocation?) {
        try {
            if (address == null) {
                SharePreUtil.deleShare("LOCATION_DATA")
            } else {
                SharePreUtil.putString("LOCATION_DATA", address.toJson())
            }
        } catch (e: Exception) {
            log(msg = e.message)
        }
    }

    /**
     * The profile's firstName becomes the stored user name; only these four fields are copied, and
     * null fields are passed through to the setters unchanged.
     */
    override fun saveUserInfo(profileResp: ProfileResponse3.Data) {
        saveUserName(profileResp.firstName)
        saveUserEmail(profileResp.email)
        savePhoneNumber(profileResp.phone)
        saveUserBirth(profileResp.birthday)
    }

    override fun saveUserName(userName: String?) {
        SharePreUtil.putString("USER_NAME", userName)
    }

    override fun saveUserEmail(email: String?) {
        SharePreUtil.putString("USER_EMAIL", email)
    }

    override fun saveIsFirstDisableNotification(value: Boolean) {
        SharePreUtil.putBoolean("IS_FIRST_DISABLE_NOTIFICATION", value)
    }

    override fun setNeedCheckCompleteProfile(value: Boolean) {
        SharePreUtil.putBoolean("NEED_CHECK_COMPLETE_PROFILE", value)
    }

    override fun saveUserBirth(birth: String?) {
        SharePreUtil.putString("USER_BIRTH", birth)
    }

    /**
     * Any failure while serializing or storing is discarded silently.
     */
    override fun saveNotificationToken(data: PushNotificationToken) {
        runCatching {
            SharePreUtil.putString("NOTIFICATION_TOKEN", data.toJson())
        }
    }

    override val user: BeepUser?
        get() = userRef.get()

    /**
     * A missing key reads as an empty string, the same default every string getter below uses.
     */
    override val accessToken: String
        get() = SharePreUtil.getString("ACCESSTOKEN", "")

    override val refreshToken: String
        get() = SharePreUtil.getString("REFRESHTOKEN", "")

    override val phoneNumber: String
        get() = SharePreUtil.getString("PHONE", "")

    override val webToken: String
        get() = SharePreUtil.getString("WEBTOKEN", "")

    override val consumerId: String
        get() = SharePreUtil.getString("CONSUMERID", "")

    override fun getIsLogin(): Boolean = SharePreUtil.getBoolean("ISLOGIN", false)

    /**
     * Malformed JSON makes Gson throw; the exception is logged and turned into null.
     */
    override val savedLocation: BeepLocation?
        get() = try {
            SharePreUtil.getString("LOCATION_DATA", "")?.let {
                gson.fromJson(it, BeepLocation::class.java)
            }
        } catch (e: Exception) {
            log(msg = e)
            null
        }

    override val userName: String
        get() = SharePreUtil.getString("USER_NAME", "")

    override val userEmail: String
        get() = SharePreUtil.getString("USER_EMAIL", "")

    // Falls back to the phone number when no name is stored
    override val displayName: String
        get() = SharePreUtil.getString("USER_NAME", "")
            .run { if (isNullOrBlank()) phoneNumber else this }

    /**
     * Defaults to true until a value has been saved.
     */
    override fun getIsFirstDisableNotification(): Boolean =
        SharePreUtil.getBoolean("IS_FIRST_DISABLE_NOTIFICATION", true)

    override val needCheckCompleteProfile: Boolean
        get() = SharePreUtil.getBoolean("NEED_CHECK_COMPLETE_PROFILE", true)

    /**
     * All three stored fields must be non-blank; for example, name "Ana", email " " and any birth
     * date give false.
     */
    override val userProfileComplete: Boolean
        get() = userName.isNotBlank() && userEmail.isNotBlank() && userBirth.isNotBlank()

    override val userBirth: String
        get() = SharePreUtil.getString("USER_BIRTH", "")

    /**
     * Stored text that cannot be parsed yields null through runCatching.
     */
    override val notificationToken: PushNotificationToken?
        get() = runCatching {
            gson.fromJson(
                SharePreUtil.getString("NOTIFICATION_TOKEN", ""),
                PushNotificationToken::class.java
            )
        }.getOrNull()
}
