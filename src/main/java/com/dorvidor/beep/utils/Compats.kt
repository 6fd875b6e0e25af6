package com.dorvidor.beep.utils

import java.text.DecimalFormat

/**
 * decimal format
 */
val decimalFormat = DecimalFormat(".00")

/**
 * convert string to int
 */
fun String.int(def: Int = 0): Int = kotlin.runCatching { this.toInt() }.getOrElse { def }

/**
 * convert string to float
 */
fun String.float(format: DecimalFormat = decimalFormat): String =
    kotlin.runCatching { format.format(this.toFloat()) }.getOrElse { "0.00" }
