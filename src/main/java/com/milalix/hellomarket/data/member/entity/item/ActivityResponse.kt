/*
 * Holds the nullable wish flag from an item's activity section.
 */
package com.milalix.hellomarket.data.member.entity.item

import androidx.annotation.Keep

@Keep
data class ActivityResponse(
    val isWish: Boolean?
)
