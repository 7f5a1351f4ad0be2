/*
 * Brand entry with English and Korean names; brandIdx defaults to -1.
 */
package com.milalix.hellomarket.model.member.bulk

data class BrandUiModel(
    val brandIdx: Int = -1,
    val english: String = "",
    val korean: String = "",
)
