/*
 * Maps a nullable Naver ad keyword entity to its UI model, nesting the category conversion, and
 * null inputs fall back to default empty values.
 */
package com.milalix.hellomarket.model.item.view

import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.NaverAdCategoryEntity
import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.NaverAdKeywordEntity

fun NaverAdKeywordEntity?.toUiModel(): ItemNaverAdKeywordUiModel {
    // A null entity gives the all-default model, so hasUiModel stays false.
    this ?: return ItemNaverAdKeywordUiModel()

    return ItemNaverAdKeywordUiModel(
        hasUiModel = true,
        category = this.data.category.toUiModel(),
        keyword = this.data.keyword ?: ""
    )
}

private fun NaverAdCategoryEntity?.toUiModel(): ItemNaverAdKeywordUiModel.NaverAdCategoryUiModel {
    return ItemNaverAdKeywordUiModel.NaverAdCategoryUiModel(
        id = this?.id ?: "",
        name = this?.name ?: "",
    )
}
