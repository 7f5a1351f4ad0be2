package com.milalix.hellomarket.model.feed

/**
 * 상품 할인 피드에 사용하는 UI 용 Model
 *
 * @property feedType 큐레이션 타입
 * @property featuredIdx 새로운 컨텐츠 인덱스
 * @property feedTitle 타이틀
 * @property feedLink 전체보기 링크
 * @property discountRate 할인율
 */
data class FeedCurationDiscountItemGroupUiModel(
    val feedType: String = "",
    val featuredIdx: String = "",
    val feedTitle: String = "",
    val feedLink: String = "",
    val discountRate: Int = 0,
    val items: List<DiscountItemUiModel> = emptyList()
) {
    /**
     * 할인 상품에 사용하는 UI 용 Model
     *
     * @property feedType 큐레이션 타입
     * @property featuredIdx 새로운 컨텐츠 인덱스
     * @property itemIdx 상품 인덱스
     * @property discountRate 할인율
     * @property price 가격
     * @property priceWithDiscount 할인 가격
     * @property brandIdx 브랜드 인덱스
     * @property brandKorean 브랜드 한글명
     * @property brandEnglish 브랜드 영문명
     * @property imageUrl 이미지 url
     * @property isWish 찜한 상품 여부
     * @property sellStateCode 판매 상태 코드
     */
    data class DiscountItemUiModel(
        val feedType: String = "",
        val featuredIdx: String = "",
        val itemIdx: Long = 0L,
        val discountRate: Int = 0,
        val price: Long = 0L,
        val priceWithDiscount: Long = 0L,
        val brandIdx: Int = 0,
        val brandKorean: String = "",
        val brandEnglish: String = "",
        val imageUrl: String = "",
        val isWish: Boolean = false,
        val sellStateCode: String = ""
    )
}
