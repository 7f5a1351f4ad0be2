/*
 * Pairs paging (50 per page by default) with mySize, memberIdx and startTime fields.
 */
package com.milalix.hellomarket.domain.base.entity.request

data class PageRequest(var page: Int = 1, val limit: Int = 50, val mySize: Boolean = false, val memberIdx: Int = 0, val startTime: String = "")
