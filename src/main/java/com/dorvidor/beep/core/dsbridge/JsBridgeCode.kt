/*
 * Internal string constants for four result codes: success, parameter error, missing method and
 * unknown error.
 */
package com.dorvidor.beep.core.dsbridge

internal object JsBridgeCode {
    const val SUCCESS = "00000"
    const val PARAM_ERROR = "A0400"
    const val METHOD_NOT_EXIST = "C0113"
    const val UNKNOWN_ERROR = "B0001"
}
