/*
 * Plain JUnit tests, without Robolectric, of the error-mapping and paging helpers used by view
 * models. Retrofit error responses are wrapped in sandwich's ApiResponse.Failure.Error and passed
 * through toBeepResponse and toBeepError. commonLoadMore is driven with lambdas to count when it
 * runs its load step.
 */
package com.dorvidor.beep.ui.base

import com.dorvidor.beep.model.error.BeepResponseKt
import com.dorvidor.beep.model.error.toBeepError
import com.skydoves.sandwich.ApiResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class BaseViewModelKtTest {

    /**
     * Builds a failed Retrofit response with the given status and a body marked as JSON, whatever
     * the body actually holds.
     */
    private fun error(code: Int, body: String) =
        ApiResponse.Failure.Error<Any>(Response.error(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun errorBodiesOfBothFormatsBecomeBeepResponses() {
        // For a body with code, message and stack, the HTTP status becomes the string "400", the
        // three fields copy across, and the raw body is kept as the last value.
        val typeA = error(400, """{"code":"41024","message":"Account deleted","stack":"at x"}""").toBeepResponse()
        assertEquals(BeepResponseKt.Exception.Error<Any>("400", "41024", "Account deleted", "at x",
            """{"code":"41024","message":"Account deleted","stack":"at x"}"""), typeA)

        // For the other body format, error becomes the code and error_description the message.
        val typeB = error(401, """{"error":"invalid_grant","error_description":"Bad code"}""").toBeepResponse()
        assertEquals("invalid_grant", (typeB as BeepResponseKt.Exception.Error).code)
        assertEquals("Bad code", typeB.message)

        // A body that is not JSON gives JsonError, which still carries the status as text.
        val broken = error(500, "<html>").toBeepResponse()
        assertTrue(broken is BeepResponseKt.Exception.JsonError)
        assertEquals("500", (broken as BeepResponseKt.Exception.JsonError).statusCode)
    }

    @Test
    fun errorBodyGivesTheBeepErrorThatScreensShow() {
        val response = error(403, """{"code":"41024","message":"Account deleted","stack":""}""")
        val beepError = response.errorBody!!.toBeepError(response)
        assertEquals(403, beepError.errorCode)
        assertEquals("41024", beepError.innerCode)
        assertEquals("Account deleted", beepError.errorString)

        // Even a body that is not JSON yields a BeepError whose errorCode is the HTTP status.
        val plain = error(502, "Bad gateway")
        assertEquals(502, plain.errorBody!!.toBeepError(plain).errorCode)
    }

    @Test
    fun loadMoreRunsOnlyAfterASuccessWhenIdleAndNotOnTheLastPage() {
        // Each call after the first changes one condition from the first call's, and only the
        // first call loads. The fifth omits its last argument, and that parameter's default also
        // blocks the load, since the total stays one.
        var loads = 0
        commonLoadMore({ true }, { loads++ }, { false }, { false })
        commonLoadMore({ false }, { loads++ }, { false }, { false })
        commonLoadMore({ true }, { loads++ }, { true }, { false })
        commonLoadMore({ true }, { loads++ }, { false }, { true })
        commonLoadMore({ true }, { loads++ }, { false })
        assertEquals(1, loads)
    }
}
