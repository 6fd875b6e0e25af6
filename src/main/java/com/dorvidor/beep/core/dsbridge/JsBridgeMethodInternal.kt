/*
 * Four internal bridge names, each prefixed native-, covering async and sync calls and
 * deserialization.
 */
package com.dorvidor.beep.core.dsbridge

enum class JsBridgeMethodInternal(val method: String) {
    CALL_ASYNC("native-callAsync"),
    CALL_SYNC("native-callSync"),
    DESERIALIZE_ASYNC("native-deserializeNativeAsync"),
    DESERIALIZE_SYNC("native-deserializeNativeSync")
}
