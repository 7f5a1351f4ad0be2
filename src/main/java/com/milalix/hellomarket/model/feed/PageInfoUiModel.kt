/*
 * Paging state: the cursor that ends this page and whether another page follows.
 */
package com.milalix.hellomarket.model.feed

data class PageInfoUiModel(
    val endCursor: String = "",
    val hasNextPage: Boolean = false
)
