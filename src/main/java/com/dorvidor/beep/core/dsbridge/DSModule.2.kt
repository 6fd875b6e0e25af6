package com.dorvidor.beep.core.dsbridge

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reified T lets the anonymous TypeToken keep generic arguments, such as List<Foo>.
 */
inline fun <reified T> fromJson(json: String): T {
    return Gson().fromJson<T>(json, object : TypeToken<T>() {}.type)
}
