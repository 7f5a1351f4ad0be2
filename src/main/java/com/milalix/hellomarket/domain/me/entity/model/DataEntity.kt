/*
 * Holds a private count, which defaults to zero when omitted.
 */
package com.milalix.hellomarket.domain.me.entity.model

data class DataEntity(
    private val count: Int = 0
)
