/*
 * Holds the nullable item count nested inside a recommended seller; @Keep preserves it under code
 * shrinking.
 */
package com.milalix.hellomarket.data.recommend.entity.seller

import androidx.annotation.Keep

@Keep
data class CountResponse(
    val item : Int?
)
