/*
 * Carries a page, a page size defaulting to 30, and an optional sort.
 */
package com.milalix.hellomarket.domain.base.entity.request

data class BasePageRequest(var page: Int = 1, val limit: Int = 30, val sort: String? = null)
