/*
 * Bundles a request id, user agent, channel, query and paging values into private, read-only
 * fields.
 */
package com.milalix.hellomarket.domain.newsearch.entity.request

data class NaverAdRequest(
    private val requestId: String?,
    private val userAgent: String?,
    private val channel: String? = "m_hellomarket.ch4",
    private val pageSize: Int? = 6,
    private val pageNo: Int? = 1,
    private val query: String? = "",
    private val url: String = "https://www.hellomarket.com"
)
