/*
 * Lists the possible origins of an inbox message, including UNKNOWN.
 */
package com.dorvidor.beep.model.messages

enum class InboxMessageSource {
    UNKNOWN, PUSH, CLEVERTAP
}
