/*
 * Wraps a nullable wish count in a data class with value equality.
 */
package com.milalix.hellomarket.domain.newsearch.entity.model.search

data class CountEntity (
    val wish: Int?
    )
