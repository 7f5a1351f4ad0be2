/*
 * Holds a profile's image URL and level, both of which may be null.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class ProfileResponse(
    /** 프로필 이미지 */
    val imageUrl: String?,
    val level: Int?
)
