package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

/**
 * Public part of a log event: the HTTP details of a request.
 */
@Serializable
data class PublicData(
    val Info: HttpInfo,
)
