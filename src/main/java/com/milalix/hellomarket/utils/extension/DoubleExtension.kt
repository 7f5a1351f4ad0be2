package com.milalix.hellomarket.utils.extension

/**
 * Returns the value of the given nullable Double, or the given default value if it is null.
 *
 * @param this@orDefault The nullable Double.
 * @param value The default value to use if the nullable Double is null.
 * @return The value of the Double, or the default value if it is null.
 */
fun Double?.orDefault(value: Double = 0.0): Double =
    this ?: value
