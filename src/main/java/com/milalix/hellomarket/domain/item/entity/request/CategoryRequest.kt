/*
 * Pairs a nullable depth that defaults to -1 with a mutable list of ids that starts empty.
 */
package com.milalix.hellomarket.domain.item.entity.request

data class CategoryRequest(
    val depth: Int? = -1,
    val ids: MutableList<String> = mutableListOf()
)
