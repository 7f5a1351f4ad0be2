/*
 * Wraps one nullable category id, which defaults to an empty string.
 */
package com.milalix.hellomarket.domain.newsearch.entity.request

data class NewSearchCategoryRequest(
    val id: String? = ""
)
