// Stand-in for the chat provider SDK's screens (see Chat.kt): shows the screen's title, the user,
// the fields the app handed over and, in the conversation, the messages pushed so far.
package chat.sdk

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

class ChatActivity : Activity() {
    companion object {
        const val EXTRA_SCREEN = "chat.sdk.SCREEN"
        const val EXTRA_FIELDS = "chat.sdk.FIELDS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screen = Chat.Screen.valueOf(intent.getStringExtra(EXTRA_SCREEN) ?: Chat.Screen.CONVERSATION.name)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val fields = intent.getSerializableExtra(EXTRA_FIELDS) as? Map<String, String> ?: emptyMap()
        val lines = listOf(screen.title, Chat.user?.let { listOf(it.name, it.phone).filter(String::isNotBlank).joinToString(", ") } ?: "Guest") +
            fields.map { "${it.key}: ${it.value}" } +
            if (screen == Chat.Screen.CONVERSATION) Chat.messages else emptyList()
        setTitle(screen.title)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(32, 32, 32, 32)
            lines.forEach { addView(TextView(context).apply { text = it }) }
        })
    }
}
