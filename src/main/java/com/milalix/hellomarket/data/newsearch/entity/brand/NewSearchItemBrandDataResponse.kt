package com.milalix.hellomarket.data.newsearch.entity.brand

import androidx.annotation.Keep

@Keep
data class NewSearchItemBrandDataResponse (
    val brandIdx: Int?,
    val korean: String?, //브랜드 한국명
    val english: String?, //브랜드 영문명
    val count: Int? //상품 수
)
