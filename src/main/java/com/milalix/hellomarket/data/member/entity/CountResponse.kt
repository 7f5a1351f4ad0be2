/*
 * Holds a member's item count, which is 0 when built without a value.
 */
package com.milalix.hellomarket.data.member.entity

import androidx.annotation.Keep

@Keep
data class CountResponse(
    val item: Int = 0
)
