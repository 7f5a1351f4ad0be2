/*
 * Pairs a sell method code with its name, and either may be null.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model.search

data class SellMethodEntity (
    val code: String?,
    val name: String?
)
