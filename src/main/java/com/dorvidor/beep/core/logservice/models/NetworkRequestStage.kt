/*
 * Four singleton request stages whose annotation routes serialization to
 * NetworkRequestStageSerializer, which writes each one as a plain string.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

@Serializable(with = NetworkRequestStageSerializer::class)
sealed class NetworkRequestStage {
    object ClientCreate : NetworkRequestStage()
    object ClientSend : NetworkRequestStage()
    object ClientReceive : NetworkRequestStage()
    object ServerResponse : NetworkRequestStage()
}
