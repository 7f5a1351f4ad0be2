package com.milalix.hellomarket.model.search

// UI Data Model
data class SearchItemUiDataModel(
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
    val timestamp: Long = 0,
    val title: String = "",
    val totalCount: Int = 0,
    val isFreeCharge: Boolean = false,
    val certificationBadge: String = ""
)
