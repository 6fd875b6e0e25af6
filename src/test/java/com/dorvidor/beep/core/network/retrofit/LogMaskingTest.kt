/*
 * Unit-tests the masking applied to logged JSON. Token and consumer id fields become fixed
 * placeholders, phone numbers keep only their first three and last four digits, and other fields
 * pass through. A body that is not an object becomes an empty object.
 */
package com.dorvidor.beep.core.network.retrofit

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class LogMaskingTest {

    @Test
    fun tokensAndIdsAreHiddenAndPhoneNumbersShortened() {
        val body = Json.parseToJsonElement(
            """{"access_token":"a1","refreshToken":"r1","consumerId":"c1","phone":"60123456789","page":2}"""
        )
        val masked = body.maskSensitiveContents()
        assertEquals("HIDEEN_ACCESS_TOKEN", masked["access_token"]!!.jsonPrimitive.content)
        assertEquals("HIDEEN_REFRESH_TOKEN", masked["refreshToken"]!!.jsonPrimitive.content)
        assertEquals("HIDEEN_CUSTOMER_ID", masked["consumerId"]!!.jsonPrimitive.content)
        // 11 digits: the first 3 and last 4 are kept and the 4 in between become stars.
        assertEquals("601****6789", masked["phone"]!!.jsonPrimitive.content)
        // Non-sensitive fields keep their value; the number 2 is read back as its text.
        assertEquals("2", masked["page"]!!.jsonPrimitive.content)
    }

    @Test
    fun aBodyThatIsNotAnObjectGivesAnEmptyObject() {
        assertEquals(0, Json.parseToJsonElement("[1,2]").maskSensitiveContents().size)
        // With 7 digits, keeping the first 3 and last 4 leaves nothing to hide, so the value comes
        // back unchanged.
        assertEquals("1234567", "1234567".maskPhoneNumber())
    }
}
