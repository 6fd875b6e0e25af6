/*
 * Models one serializable log record whose defaults give each new instance a fresh random id, the
 * current time in epoch milliseconds and a deviceId taken from AppUtils.getDeviceId().
 */
package com.dorvidor.beep.core.logservice.models

import com.dorvidor.beep.utils.AppUtils
import kotlinx.datetime.Clock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * The timestamp is written under the key ts, and the id uses a custom UUID serializer.
 */
@Serializable
data class LogEvent(
    @Serializable(with = UUIDSerializer::class)
    val id: UUID = UUID.randomUUID(),
    val level: Level = Level.Info,
    val platform: Platform = Platform.Android,
    val project: Project = Project.BeepV2Android,
    @SerialName("ts")
    val timestamp: Long = Clock.System.now().toEpochMilliseconds(),
    val action: LogAction = LogAction.Empty,
    val tags: List<Tag> = listOf(),
    val deviceId: String = AppUtils.getDeviceId(),
    val business: String? = null,
    val publicData: PublicData? = null,
    val mobileData: MobileData? = null,
    val privateData: PrivateData? = null,
)
