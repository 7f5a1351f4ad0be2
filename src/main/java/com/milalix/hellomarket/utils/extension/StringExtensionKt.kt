/*
 * Small String helpers that turn null, empty or malformed input into a fixed fallback instead of
 * failing.
 */
@file:JvmName("StringExtensionKt")

package com.milalix.hellomarket.utils.extension

import com.milalix.hellomarket.common.constant.enums.common.Gender

private const val STRING_EXTENSION_TRUE = "true"
private const val STRING_EXTENSION_FALSE = "false"

/**
 * Only exactly "true" gives true. Null and any other text give false.
 */
fun String?.convertToBoolean(): Boolean {
    return when (this) {
        STRING_EXTENSION_TRUE -> {
            true
        }
        STRING_EXTENSION_FALSE -> {
            false
        }
        else -> {
            false
        }
    }
}

fun String?.removeGenderPrefix(): String {
    // Strips at most one leading WOMAN display name, then one MAN display name. Null gives an
    // empty string.
    return this?.removePrefix(Gender.WOMAN.displayName)?.removePrefix(Gender.MAN.displayName).orEmpty()
}

fun String.removeAllWhitespace(): String {
    return this.replace("\\s".toRegex(), "")
}

fun String.extractDigits(): Int {
    // Joins all the digits, so "a1-2b3" gives 123. No digits, or a number too big for Int, gives
    // 0.
    return this.filter { it.isDigit() }.toIntOrNull() ?: 0
}

fun String.truncateWithEllipsis(maxLength: Int): String {
    // For "abcdef" with maxLength 3 this returns "abc...", so the result can be three characters
    // longer than maxLength.
    return if (this.length > maxLength) {
        this.substring(0, maxLength) + "..."
    } else {
        this
    }
}

fun String?.ifNotEmpty(action : () -> Unit) {
    if (!this.isNullOrBlank() && !this.isNullOrEmpty()) action()
}

fun String?.toIntOrZero(): Int {
    return if(this.isNullOrEmpty()) 0 else this.toIntOrNull() ?: 0
}

fun String?.toFloatOrZero(): Float {
    return if(this.isNullOrEmpty()) .0f else this.toFloatOrNull() ?: .0f
}
