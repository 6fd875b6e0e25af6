package com.dorvidor.beep.core.data.user

import com.skydoves.sandwich.getOrThrow
import com.dorvidor.beep.core.network.BeepBaseService
import com.dorvidor.beep.core.network.model.base.getOrThrow
import com.dorvidor.beep.core.network.model.messages.ReadNotification
import com.dorvidor.beep.core.user.IUserManager
import com.dorvidor.beep.model.messages.InboxMessage
import com.dorvidor.beep.model.messages.InboxMessageCount
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A single instance, so every collector of unreadCount sees the same count.
 */
@Singleton
class UserMessagesRepository @Inject constructor(
    private val beepBaseService: BeepBaseService,
    private val userStorage: IUserManager
) {

    /**
     * Stays 0 until the first getInboxMessageUnreadCount call succeeds.
     */
    private val _unreadCount: MutableStateFlow<InboxMessageCount> = MutableStateFlow(InboxMessageCount.unread(0))
    val unreadCount: Flow<InboxMessageCount> = _unreadCount.asStateFlow()

    suspend fun getInboxMessages(page: Int, pageSize: Int = 10): List<InboxMessage> {
        val webToken = userStorage.webToken
        val consumerId = userStorage.consumerId
        // Sandwich's getOrThrow throws on error or exception responses; the second getOrThrow then
        // unwraps the response envelope. Callers must handle both.
        return beepBaseService.getNotifications(webToken, consumerId, page, pageSize)
            .getOrThrow()
            .getOrThrow()
            .map { it.toInboxMessage() }
    }

    suspend fun getInboxMessageUnreadCount(): InboxMessageCount {
        val webToken = userStorage.webToken
        val consumerId = userStorage.consumerId
        val count =
            beepBaseService.getNotificationCountByStatus(webToken, consumerId, UNREAD_STATUS)
                .getOrThrow()
                .getOrThrow()
                .let { count ->
                    InboxMessageCount(
                        count.unreadCount,
                        count.timestamp.toInstantOrDefault(),
                        InboxMessageCount.Type.UNREAD
                    )
                }
        // Observers are updated before the value is returned.
        _unreadCount.value = count
        return count
    }

    suspend fun readInboxMessage(messageId: String) {
        val webToken = userStorage.webToken
        val notification = ReadNotification(userStorage.consumerId, messageId)
        beepBaseService.readNotification(webToken, notification)
            .getOrThrow()
            .getOrThrow()
        // The count is decremented locally rather than refetched, and only after both unwraps
        // succeed.
        _unreadCount.value = InboxMessageCount.unread(_unreadCount.value.count - 1)
    }

    suspend fun readAllInboxMessages() {
        val webToken = userStorage.webToken
        // A null message id marks every message as read
        val notification = ReadNotification(userStorage.consumerId, null)
        val result = beepBaseService.readNotification(webToken, notification)
            .getOrThrow()
            .getOrThrow()
        // The count is cleared only when the server reports success.
        if (result.success) {
            _unreadCount.value = InboxMessageCount.unread(0)
        }
    }

    /**
     * Changes only the local count; no request is sent.
     */
    fun resetUnreadCount() {
        _unreadCount.value = InboxMessageCount.unread(0)
    }

    companion object {
        const val UNREAD_STATUS = "unread"
    }
}
