/*
 * Null fallbacks for Float: a null receiver yields the given default, otherwise 0f.
 */
package com.milalix.hellomarket.utils.extension

fun Float?.orDefault(defaultValue: Float = 0f): Float {
    return this ?: defaultValue
}
