package com.milalix.hellomarket.data.me.entity.item

import androidx.annotation.Keep

/**
 * 데이터 요소
 * @param itemIdx Int                   아이템 고유번호
 * @param type String                   종류
 * @param categoryId String             카테고리 아이디
 * @param title String                  제목
 * @param activity ActivityResponse     활동 요소
 * @param media MediaResponse           미디어 요소
 * @param brand BrandResponse           브랜드 요소
 * @param size SizeResponse             사이즈 요소
 * @param property PropertyResponse     속성 요소
 * @param count CountResponse           카운트 요소
 * @param linkUrl String                링크 url
 * @param timeago String                시간 표시 텍스트
 * @param timestamp Long                타임 스탬프
 */
@Keep
data class MeProfileItemDataResponse(
    val itemIdx: Int?,
    val type: String?,
    val categoryId: String?,
    val title: String?,
    val activity: ActivityResponse?,
    val media: MediaResponse?,
    val brand: BrandResponse?,
    val size: SizeResponse?,
    val property: PropertyResponse?,
    val count: CountResponse?,
    val linkUrl: String?,
    val timeago: String?,
    val timestamp: Long?
)
