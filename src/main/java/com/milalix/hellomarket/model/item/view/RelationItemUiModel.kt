package com.milalix.hellomarket.model.item.view

/**
 * 연관 아이템 UI 모델
 *
 * - 브랜드 (idx, 한글명, 영문명)
 * - 상품 정보 (idx, 제목, 가격, 링크URL, 이미지URL, 배송비 여부)
 * - 찜 여부
 * - 판매 상태 (코드, 이름)
 * - 의류 사이즈 (idx, 이름)
 * - 신발 사이즈 (idx, 이름)
 * - 상위 카테고리 정보 (아이디, 이름)
 * - 하위 카테고리 정보 (아이디, 이름)
 */
data class RelationItemUiModel(
    val itemIdx: Int = 0,
    val title: String = "",
    val price: Int = 0,
    val linkUrl: String = "",
    val imageUrl: String = "",
    val hasDeliveryFee: Boolean = false,
    val isWish: Boolean = false,
    val sellStateCode: String = "",
    val sellStateName: String = "",
    val brandIdx: Int = 0,
    val brandKoreanName: String = "",
    val brandEnglishName: String = "",
    val clothesSizeIdx: Int = 0,
    val clothesSizeName: String = "",
    val shoesSizeIdx: Int = 0,
    val shoesSizeName: String = "",
    val parentCategory: CategoryUiModel = CategoryUiModel(),
    val childCategory: CategoryUiModel = CategoryUiModel()
) {
    /**
     * - id 카테고리 고유 ID
     * - name 카테고리 이름
     */
    data class CategoryUiModel(
        val id: String = "",
        val name: String = ""
    )
}
