// Stand-in for the chat provider's SDK (live chat, help centre, feedback form and chat push; the
// code does not name the provider and no registry serves it). It keeps the signed-in user, the
// push token and the messages pushed to the conversation, shows a pushed message as a notification
// in its own channel, and opens its screens as ChatActivity. Nothing is sent anywhere.
package chat.sdk

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat

object Chat {
    const val CHANNEL_ID = "CHAT_CHANNEL_ID"

    /** The data key that marks a push message as the chat's. */
    const val KEY_MESSAGE = "chat_message"

    enum class Screen(val title: String) { CONVERSATION("Chat"), HELP_CENTER("Help centre"), FEEDBACK("Share feedback") }

    data class User(val id: String, val name: String, val email: String, val phone: String)

    var user: User? = null
        private set
    var pushToken: String? = null
        private set
    val messages = mutableListOf<String>()

    fun login(user: User) {
        this.user = user
    }

    fun logout() {
        user = null
        messages.clear()
    }

    fun registerPushToken(token: String) {
        pushToken = token
    }

    fun isChatMessage(data: Map<String, String>): Boolean = data.containsKey(KEY_MESSAGE)

    /** Adds a pushed message to the conversation and notifies; a tap opens the conversation. */
    fun showPushMessage(context: Context, data: Map<String, String>) {
        val text = data[KEY_MESSAGE] ?: return
        messages += text
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Chat", NotificationManager.IMPORTANCE_HIGH))
        }
        val tap = PendingIntent.getActivity(
            context, 0, intent(context, Screen.CONVERSATION, emptyMap()), PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(Screen.CONVERSATION.title)
            .setContentText(text)
            .setContentIntent(tap)
            .setAutoCancel(true)
            .build()
        manager.notify(CHANNEL_ID.hashCode(), notification)
    }

    /** Opens a screen of the SDK; fields are what the app hands it (order, store...). */
    fun show(context: Context, screen: Screen, fields: Map<String, String?>) {
        context.startActivity(intent(context, screen, fields).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private fun intent(context: Context, screen: Screen, fields: Map<String, String?>) =
        Intent(context, ChatActivity::class.java)
            .putExtra(ChatActivity.EXTRA_SCREEN, screen.name)
            .putExtra(ChatActivity.EXTRA_FIELDS, HashMap(fields.filterValues { it != null }))
}
