package com.milalix.hellomarket.utils.extension

/**
 * Returns the value of the given nullable Boolean, or false if it is null.
 *
 * @param this@orFalse The nullable Boolean.
 * @return The value of the Boolean, or false if it is null.
 */
fun Boolean?.orFalse(): Boolean = this ?: false
