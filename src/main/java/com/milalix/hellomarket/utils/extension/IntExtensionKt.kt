/*
 * Null fallbacks and display formatting for Int values.
 */
package com.milalix.hellomarket.utils.extension

import java.text.DecimalFormat

fun Int?.orDefault(defaultValue: Int = 0): Int {
    return this ?: defaultValue
}

/**
 * For example 1234567 becomes 1,234,567 under a comma-grouping locale.
 */
fun Int.toThreeDigitsFormat() = DecimalFormat("###,###").format(this).toString()

fun Int?.toStringOrEmpty(): String {
    // Both null and zero produce an empty string.
    return if (this == null || this == 0) { "" } else { this.toString() }
}
