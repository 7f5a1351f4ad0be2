/*
 * UI model for a Naver ad keyword and its category, with hasUiModel marking whether one exists.
 */
package com.milalix.hellomarket.model.item.view

data class ItemNaverAdKeywordUiModel(
    val hasUiModel: Boolean = false,
    val category: NaverAdCategoryUiModel = NaverAdCategoryUiModel(),
    val keyword: String = "",
) {
    data class NaverAdCategoryUiModel(
        val id: String = "",
        val name: String = "",
    )
}
