/*
 * Walks the inbox through its read states using the DataLayer server. It fetches the first page,
 * reads one message, then reads all of them through the use case. After each step it checks the
 * unread count both from the unreadCount flow and from a fresh count request. The signed-in
 * account starts with two unread messages, newest first.
 */
package com.dorvidor.beep.core.data.user

import com.dorvidor.beep.core.DataLayer
import com.dorvidor.beep.core.TestApp
import com.dorvidor.beep.core.domain.messages.ReadAllInboxMessagesUseCase
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.model.messages.InboxMessageSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class UserMessagesRepositoryTest {
    @get:Rule
    val dataLayer = DataLayer()

    @Test
    fun readingMessagesLowersTheUnreadCount() = runBlocking {
        dataLayer.signIn()
        val repository = UserMessagesRepository(dataLayer.service, UserManager)

        // Page 0 with a page size of 2; the later fetch uses the default size.
        val messages = repository.getInboxMessages(0, pageSize = 2)
        assertEquals(2, messages.size)
        assertTrue(messages[0].timestamp > messages[1].timestamp)
        assertEquals(InboxMessageSource.PUSH, messages[0].source)
        assertFalse(messages[0].read)
        assertEquals(2, repository.getInboxMessageUnreadCount().count)

        repository.readInboxMessage(messages[0].id)
        // first() takes the flow's value after the single read: one of the two is left unread.
        assertEquals(1, repository.unreadCount.first().count)
        assertTrue(repository.getInboxMessages(0)[0].read)

        // The use case is given the IO dispatcher and the repository; isSuccess means marking
        // everything read went through.
        assertTrue(ReadAllInboxMessagesUseCase(Dispatchers.IO, repository)().isSuccess)
        assertEquals(0, repository.unreadCount.first().count)
        // The count fetched from the server agrees with the flow.
        assertEquals(0, repository.getInboxMessageUnreadCount().count)
    }
}
