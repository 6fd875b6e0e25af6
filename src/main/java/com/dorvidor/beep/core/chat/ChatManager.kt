package com.dorvidor.beep.core.chat

/**
 * The live chat and help centre.
 */
object ChatManager {

    /** Tells the chat the signed-in user changed. */
    fun updateUser() {
    }
}
