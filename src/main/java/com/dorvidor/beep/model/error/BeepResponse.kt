/*
 * Models a call outcome as a serializable sealed type: Success carrying typed data, or an
 * Exception variant with status, code, message and stack text.
 */
package com.dorvidor.beep.model.error

import kotlinx.serialization.Serializable

@Serializable
sealed class BeepResponseKt<T> {

    @Serializable
    sealed class Exception<T> : BeepResponseKt<T>() {
        abstract val statusCode: String
        abstract val code: String
        abstract val message: String
        abstract val stack: String

        @Serializable
        data class Error<T>(
            override val statusCode: String,
            override val code: String,
            override val message: String,
            override val stack: String,
            val body: String?
        ) : Exception<T>()

        /**
         * Same fields as Error; only code gets a default.
         */
        @Serializable
        data class JsonError<T>(
            override val statusCode: String,
            override val code: String = "JSON_ERROR",
            override val message: String,
            override val stack: String,
            val body: String?
        ) : Exception<T>()

        /**
         * Only message and stack are required; there is no body.
         */
        @Serializable
        data class Client<T>(
            override val statusCode: String = "0",
            override val code: String = "CLIENT_ERROR",
            override val message: String,
            override val stack: String
        ) : Exception<T>()
    }

    /**
     * T is used only here; the Exception variants carry T just to share the BeepResponseKt<T>
     * type.
     */
    @Serializable
    data class Success<T>(val data: T) : BeepResponseKt<T>()
}
