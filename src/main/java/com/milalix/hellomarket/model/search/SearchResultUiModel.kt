/*
 * Immutable search result state; defaults are zero, empty sort, page 1.
 */
package com.milalix.hellomarket.model.search

data class SearchResultUiModel constructor(
    val startTime: Long = 0L,
    val totalCount: Int = 0,
    val sort: String = "",
    val page: Int = 1
)
