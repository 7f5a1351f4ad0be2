/*
 * Holds a category id and name, both defaulting to empty strings.
 */
package com.milalix.hellomarket.model.search

data class CategoryUiModel(
    val id: String = "",
    val name: String = ""
)
