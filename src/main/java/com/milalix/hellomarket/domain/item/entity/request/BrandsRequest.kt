/*
 * Wraps a single nullable brand index string, which defaults when omitted.
 */
package com.milalix.hellomarket.domain.item.entity.request

data class BrandsRequest(
    val brandIdx: String? = ""
)
