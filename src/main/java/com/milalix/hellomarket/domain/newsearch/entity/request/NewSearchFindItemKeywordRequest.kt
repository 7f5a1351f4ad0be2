/*
 * Wraps a single nullable keyword in a private, read-only field.
 */
package com.milalix.hellomarket.domain.newsearch.entity.request

data class NewSearchFindItemKeywordRequest(
    private val keyword: String?
)
