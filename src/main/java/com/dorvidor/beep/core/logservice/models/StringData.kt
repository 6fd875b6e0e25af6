/*
 * Serializable wrapper that carries one non-null string under the key data.
 */
package com.dorvidor.beep.core.logservice.models

import kotlinx.serialization.Serializable

@Serializable
data class StringData(val data : String)
