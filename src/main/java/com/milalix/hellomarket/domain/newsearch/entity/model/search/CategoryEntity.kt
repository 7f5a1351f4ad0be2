/*
 * Pairs a category id string with its name, and either may be null.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model.search

data class CategoryEntity (
    val id: String?,
    val name: String?
)
