/*
 * Groups nullable chat, item and price RatingResponse values with a separate nullable score
 * string.
 */
package com.milalix.hellomarket.data.member.entity.store

import androidx.annotation.Keep

@Keep
data class ReputationResponse(
    val chat: RatingResponse?,
    val item: RatingResponse?,
    val price: RatingResponse?,
    val score: String?
)
