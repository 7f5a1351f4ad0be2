package com.milalix.hellomarket.data.me.entity.item

import androidx.annotation.Keep

/**
 * 브랜드 요소
 * @param brandIdx String       브랜드 ( 제조사 ) - 고유 아이디
 * @param name String           브랜드 ( 제조사 ) - 이름
 */
@Keep
data class BrandResponse(
    var brandIdx: String?,
    val name: String?
)
