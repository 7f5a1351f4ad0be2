/*
 * Holds a page's end cursor and a flag for whether another page follows, both nullable.
 */
package com.milalix.hellomarket.domain.feed.entity.model

data class PageInfoEntity (
    val endCursor: String?,
    val hasNextPage: Boolean?
)
