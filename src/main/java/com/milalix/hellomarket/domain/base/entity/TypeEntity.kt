package com.milalix.hellomarket.domain.base.entity

/**
 * A code with its display name. Both fields default to empty text.
 */
data class TypeEntity(
    val code: String? = "",
    val name: String? = ""
)
