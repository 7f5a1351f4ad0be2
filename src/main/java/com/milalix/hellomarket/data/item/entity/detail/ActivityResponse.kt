/*
 * Wraps a single nullable isWish flag in a data class.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class ActivityResponse(
    val isWish: Boolean?
)
