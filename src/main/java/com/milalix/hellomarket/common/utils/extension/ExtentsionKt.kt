/*
 * Counts spaces between two indexes; null or empty input gives zero.
 */
package com.milalix.hellomarket.common.utils.extension

fun String?.findWhiteSpaceCount(startPos: Int, endPos: Int) =
    if (this.isNullOrEmpty()) 0 else this.substring(startPos, endPos).filter { it == ' ' }.count()
