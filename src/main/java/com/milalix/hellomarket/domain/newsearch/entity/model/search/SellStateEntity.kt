/*
 * Pairs a sell state code with its name, and either may be null.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model.search

data class SellStateEntity (
    val code: String?,
    val name: String?
    )
