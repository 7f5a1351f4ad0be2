package com.milalix.hellomarket.model.item

/**
 * Not Parcelable, unlike the brand models, so it cannot be put in a Bundle.
 */
data class ItemNoBrandDataUiModel(
    var requestBrandName: String = "", //서버 검색 요청한 브랜드 이름
    var isSuccessResponse:Boolean = false //서버 브랜드 데이터 전달 성공 여부
)
