/*
 * Result metadata with paging values; every field defaults to zero or an empty string.
 */
package com.milalix.hellomarket.data.base.entity

import androidx.annotation.Keep

@Keep
data class ResultResponse(
    val limit: Int = 0,
    val page: Int = 0,
    val sort: String = "",
    val startTime: Long = 0,
    val totalCount: Int = 0,
    val memberIdx: Int = 0
)
