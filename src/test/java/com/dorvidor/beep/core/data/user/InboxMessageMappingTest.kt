/*
 * Checks how a server Notification maps to an inbox row. The status string decides read, the
 * source string picks an InboxMessageSource, the timestamp parses to an Instant, and the link is
 * kept so its path can be read.
 */
package com.dorvidor.beep.core.data.user

import com.dorvidor.beep.core.network.model.messages.Notification
import com.dorvidor.beep.model.messages.InboxMessageSource
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InboxMessageMappingTest {
    /**
     * Every case shares the same id, text and link; only status, source and timestamp vary.
     */
    private fun notification(status: String?, source: String?, timestamp: String? = "2026-12-15T10:00:00Z") =
        Notification("m-1", "Title", "Content", timestamp, status, source, "beep://app/CashbackPage")

    @Test
    fun statusSourceAndTimeMapToTheInboxRow() {
        // A read status and a recognised source string.
        val promo = notification("read", "cleverTap").toInboxMessage()
        assertTrue(promo.read)
        assertEquals(InboxMessageSource.CLEVERTAP, promo.source)
        assertEquals(Instant.parse("2026-12-15T10:00:00Z"), promo.timestamp)
        // Only the path of the link is compared, not its scheme or host.
        assertEquals("/CashbackPage", promo.deeplink.path)

        val push = notification("unread", "system").toInboxMessage()
        assertFalse(push.read)
        assertEquals(InboxMessageSource.PUSH, push.source)

        // Unknown values count as unread and unknown; a missing time sorts as the oldest.
        val odd = notification(null, "sms", timestamp = null).toInboxMessage()
        assertFalse(odd.read)
        assertEquals(InboxMessageSource.UNKNOWN, odd.source)
        assertEquals(Instant.DISTANT_PAST, odd.timestamp)
    }
}
