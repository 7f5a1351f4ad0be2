/*
 * Carries a page defaulting to 1 and a page size defaulting to 30.
 */
package com.milalix.hellomarket.domain.base.entity.request

data class CommonPageRequest(var page: Int = 1, val limit: Int = 30)
