/*
 * Nullable comment and wish counts returned together in one object.
 */
package com.milalix.hellomarket.data.item.entity.wish

import androidx.annotation.Keep

@Keep
data class CountResponse(
    val comment: Int?,
    val wish: Int?
)
