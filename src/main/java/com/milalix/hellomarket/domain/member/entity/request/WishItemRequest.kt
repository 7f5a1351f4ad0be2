/*
 * Bundles request parameters in a data class whose fields all have defaults, so it can be built
 * with no arguments.
 */
package com.milalix.hellomarket.domain.member.entity.request

data class WishItemRequest(
    var memberIdx: String = "",
    var sellState: String = "",
    val mySize: Boolean = false,
    var categories: String = "",
    private var sort: String = "",
    val startTime: String = ""
)
