/*
 * Holds nullable member counts plus an optional review, and @Keep stops shrinkers from removing or
 * renaming it.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class CountMemberResponse(
    val review: ReviewResponse?,
    val item: Int?,
    val opinion: Int?,
    val rating: Int?
)
