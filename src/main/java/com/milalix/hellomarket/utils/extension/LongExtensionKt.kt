/*
 * Null fallback and comma-grouped formatting for Long values.
 */
package com.milalix.hellomarket.utils.extension

import java.text.DecimalFormat

fun Long?.orDefault(defaultValue: Long = 0): Long {
    return this ?: defaultValue
}

fun Long.toThreeDigitsFormat() = DecimalFormat("###,###").format(this).toString()
