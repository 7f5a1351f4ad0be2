/*
 * Holds nullable post, good and bad counts, so callers must allow for a null count.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class ReviewResponse(
    val post: Int?,
    val good: Int?,
    val bad: Int?
)
