package com.milalix.hellomarket.data.me.entity.item

import androidx.annotation.Keep

/**
 * 활동 요소
 * @param isWish Boolean        찜 여부
 */
@Keep
data class ActivityResponse(
    val isWish: Boolean?,
)
