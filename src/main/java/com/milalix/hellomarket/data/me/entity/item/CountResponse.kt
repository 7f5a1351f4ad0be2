package com.milalix.hellomarket.data.me.entity.item

import androidx.annotation.Keep

/**
 * 카운트 요소
 * @param comment Int           댓글 수
 * @param wish Int              찜 수
 */
@Keep
data class CountResponse(
    val comment: Int?,
    val wish: Int?
)
