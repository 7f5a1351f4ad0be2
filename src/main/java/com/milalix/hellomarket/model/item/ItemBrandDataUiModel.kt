package com.milalix.hellomarket.model.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so null can still be passed explicitly despite the defaults.
 */
@Parcelize
data class ItemBrandDataUiModel(
    var brandIdx: String? = "",
    var korean: String? = "", //한글 브랜드명
    var english: String? = "", //영어 브랜드명
    val count: Int? = 0, //브랜드 홈 상품
    val isRecommendBrand: Boolean? = false, //추천 브랜드 여부
    var isHighlighting: Boolean? = false, //하이라이트 처리 여부
) : Parcelable
