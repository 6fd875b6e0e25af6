/*
 * Holds one serializable event record made of a timestamp, app and device details, the user id, an
 * outcome and optional reason, flow, workflow, register, store and order fields.
 */
package com.dorvidor.beep.core.logservice.models

import android.os.Build
import com.dorvidor.beep.core.base.BaseApp
import com.dorvidor.beep.core.user.UserManager
import com.dorvidor.beep.utils.AppUtils
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Kotlin evaluates each default when an instance is built, so omitted fields take the current
 * time, the app name from BaseApp.context and UserManager.consumerId at that moment. The result
 * and workflowStatus fields are encoded through their named custom serializers.
 */
@Serializable
data class MobileData(
    val time: Instant = Clock.System.now(),
    val appId: String = "com.dorvidor.beep",
    val appName: String = AppUtils.getAppName(BaseApp.context),
    val version: String = "1.31.7",
    val versionCode: Int = 11097,
    val deviceModel: String = Build.MODEL,
    val deviceManufacturer: String = Build.MANUFACTURER,
    val osVersion: String = Build.VERSION.RELEASE,
    val userId: String = UserManager.consumerId,
    @Serializable(with = ActionResultSerializer::class)
    val result: ActionResult = ActionResult.Succeed,
    val reason: String? = null,
    val flowId: String? = null,
    @Serializable(with = WorkflowStatusSerializer::class)
    val workflowStatus: WorkflowStatus? = null,
    val registerId: String? = null,
    val storeId: String? = null,
    val order: Order? = null
)
