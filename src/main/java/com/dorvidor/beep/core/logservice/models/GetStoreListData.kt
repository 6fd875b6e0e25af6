/*
 * Serializable record of a store-list request's optional keyword, success flag and emptiness flag.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

@Serializable
data class GetStoreListData(
  val keyWord: String?,
  val isSuccess: Boolean,
  val isEmpty: Boolean,
)
