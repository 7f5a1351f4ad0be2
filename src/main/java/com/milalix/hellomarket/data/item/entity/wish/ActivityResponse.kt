/*
 * Holds a single nullable wish flag, annotated with @Keep.
 */
package com.milalix.hellomarket.data.item.entity.wish

import androidx.annotation.Keep

@Keep
data class ActivityResponse(
    val isWish: Boolean?
)
