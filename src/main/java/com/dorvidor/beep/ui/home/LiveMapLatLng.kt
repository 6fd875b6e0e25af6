/*
 * Holds a latitude and longitude that can be converted to the Huawei or Google maps LatLng.
 */
package com.dorvidor.beep.ui.home

import com.huawei.hms.maps.model.LatLng
import com.dorvidor.beep.utils.isHuawei

data class LiveMapLatLng(
    val latitude: Double,
    val longitude: Double,
) {
  /**
   * T must be the LatLng class isHuawei() selects, or the reified cast throws.
   */
  inline fun <reified T> adapt(): T {
    return if (isHuawei()) {
      LatLng(latitude, longitude)
    } else {
      com.google.android.gms.maps.model.LatLng(latitude, longitude)
    } as T
  }
}
