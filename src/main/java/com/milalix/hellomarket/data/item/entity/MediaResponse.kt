/*
 * Media part of an item; toEntity copies imageUrl into MediaEntity.
 */
package com.milalix.hellomarket.data.item.entity

import androidx.annotation.Keep

@Keep
data class MediaResponse(
    val imageUrl: String?
)
