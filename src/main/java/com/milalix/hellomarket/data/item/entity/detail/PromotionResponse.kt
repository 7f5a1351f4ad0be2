/*
 * Holds a promotion's image and link URLs; @Keep stops code shrinkers from removing or renaming
 * it.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class PromotionResponse(
    val imageUrl: String?,
    val linkUrl: String?
)
