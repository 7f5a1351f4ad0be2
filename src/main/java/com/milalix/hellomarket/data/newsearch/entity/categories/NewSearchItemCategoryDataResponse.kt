/*
 * Models one sub-category with an id, a name and a product count, all nullable.
 */
package com.milalix.hellomarket.data.newsearch.entity.categories

import androidx.annotation.Keep

@Keep
data class NewSearchItemCategoryDataResponse(
    val id: String?, //고유번호
    val name: String?, //항목명
    val count: Int? //상품 수
)
