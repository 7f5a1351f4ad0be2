/*
 * Holds the nullable comment and wish counts for one item.
 */
package com.milalix.hellomarket.data.member.entity.item

import androidx.annotation.Keep

@Keep
data class CountResponse(
    val comment: Int?,
    val wish: Int?
)
