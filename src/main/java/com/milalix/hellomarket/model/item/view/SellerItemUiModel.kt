/*
 * Carries display data for one item, with nested value types for its parent and child categories
 * and for its sell method and state.
 */
package com.milalix.hellomarket.model.item.view

/**
 * Every property defaults to empty, zero or false, so a no-argument instance is valid; isWish
 * alone is a var, so it can change without copy().
 */
data class SellerItemUiModel(
    val parentCategory: CategoryUiModel = CategoryUiModel(),
    val childCategory: CategoryUiModel = CategoryUiModel(),
    val brandKoreanName: String = "",
    val brandEnglishName: String = "",
    val clothesSizeName: String = "",
    val shoesSizeName: String = "",
    val wishCount: Int = 0,
    val hasDeliveryFee: Boolean = false,
    val imageUrl: String = "",
    var isWish: Boolean = false,
    val itemIdx: Int = 0,
    val linkUrl: String = "",
    val price: Int = 0,
    val sellMethod: SellUiModel = SellUiModel(),
    val sellState: SellUiModel = SellUiModel(),
    val timestamp: Long = 0L,
    val title: String = "",
    val totalCount: Int = 0,
    val isFreeCharge: Boolean = false,
    val certificationBadge: String = ""
) {
    data class CategoryUiModel(
        val id: String = "",
        val name: String = ""
    )

    data class SellUiModel(
        val code: String = "",
        val name: String = ""
    )
}
