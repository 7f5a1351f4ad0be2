package com.milalix.hellomarket.data.newsearch.entity.categories

import androidx.annotation.Keep

/**
 * list holds only one level of subcategories; those items carry no further list.
 */
@Keep
data class NewSearchItemCategoriesDataResponse(
    val id: String?, //고유번호
    val name: String?, //카테고리명
    val list: List<NewSearchItemCategoryDataResponse>?, //하위 카테고리 리스트
    val count: Int? //상품 수
)
