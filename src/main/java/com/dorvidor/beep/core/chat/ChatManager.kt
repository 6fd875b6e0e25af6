/*
 * Bridges the app's user and push events to the chat SDK. updateUser sends the signed-in user, and
 * logout clears the chat user along with the stored last chat message. Push tokens and incoming
 * messages are forwarded, and the show functions open a chat screen with the order details as
 * parameters. Every screen is opened from the application context.
 */
package com.dorvidor.beep.core.chat

import android.content.Context
import chat.sdk.Chat
import com.dorvidor.beep.core.base.BaseApp
import com.dorvidor.beep.core.datastore.SharedPreferencesKey
import com.dorvidor.beep.core.fcm.IRemoteMessage
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.utils.legacy.SharePreUtil

/**
 * The live chat and help centre.
 */
object ChatManager {

    /** Tells the chat the signed-in user changed. */
    fun updateUser() {
        if (!UserManager.getIsLogin()) return
        // The in-memory user is the freshest; the stored profile stands in until one is set.
        val user = UserManager.user
        // The consumer id always comes from UserManager. Name, email and phone fall back one field
        // at a time, so a null name alone uses the stored name while email and phone still come
        // from user.
        Chat.login(
            Chat.User(
                UserManager.consumerId,
                user?.name ?: UserManager.userName,
                user?.email ?: UserManager.userEmail,
                user?.phone ?: UserManager.phoneNumber,
            )
        )
    }

    fun logout() {
        Chat.logout()
        SharePreUtil.deleShare(SharedPreferencesKey.ZENDESK_LAST_MESSAGE)
    }

    fun onNewToken(token: String) {
        Chat.registerPushToken(token)
    }

    /**
     * Shows the message when it is the chat's and returns true; any other message is left to the
     * next handler.
     */
    fun processNotification(remoteMessage: IRemoteMessage, context: Context): Boolean {
        if (!Chat.isChatMessage(remoteMessage.data)) return false
        // The message text is stored before the push is shown; logout deletes it.
        SharePreUtil.putString(SharedPreferencesKey.ZENDESK_LAST_MESSAGE, remoteMessage.data[Chat.KEY_MESSAGE])
        Chat.showPushMessage(context, remoteMessage.data)
        return true
    }

    fun startChat(chatData: ChatData?) {
        // A null chatData still opens the conversation, with all three values null.
        Chat.show(
            BaseApp.context,
            Chat.Screen.CONVERSATION,
            mapOf(
                "receiptNumber" to chatData?.receiptNumber,
                "business" to chatData?.business,
                "storeName" to chatData?.storeName,
            )
        )
    }

    /** Opens the help centre about the order with this receipt, if any. */
    fun startHelpCenter(receiptNumber: String?) {
        Chat.show(BaseApp.context, Chat.Screen.HELP_CENTER, mapOf("receiptNumber" to receiptNumber))
    }

    fun startShareFeedback() {
        Chat.show(BaseApp.context, Chat.Screen.FEEDBACK, emptyMap())
    }
}
