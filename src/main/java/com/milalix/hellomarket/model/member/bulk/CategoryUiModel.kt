/*
 * Category entry with a string id and a name, both defaulting empty.
 */
package com.milalix.hellomarket.model.member.bulk

data class CategoryUiModel(
    val id: String = "",
    val name: String = "",
)
