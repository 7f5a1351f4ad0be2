package com.milalix.hellomarket.domain.base.entity

/**
 * Paging information of a list answer.
 */
data class ResultEntity(
    val limit: Int = 0,
    val page: Int = 0,
    val sort: String = "",
    val startTime: Long = 0,
    val totalCount: Int = 0,
    val memberIdx: Int = 0
)
