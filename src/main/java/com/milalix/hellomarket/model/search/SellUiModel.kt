/*
 * Immutable code and name pair, both defaulting to empty strings.
 */
package com.milalix.hellomarket.model.search

data class SellUiModel constructor(
    val code: String = "",
    val name: String = ""
)
