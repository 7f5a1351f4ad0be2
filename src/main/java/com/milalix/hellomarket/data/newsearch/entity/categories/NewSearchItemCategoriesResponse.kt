/*
 * Models a category search reply made of a result block, a category list and a count, every field
 * nullable, extending BaseResponse.
 */
package com.milalix.hellomarket.data.newsearch.entity.categories

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.newsearch.entity.NewSearchResultResponse

@Keep
data class NewSearchItemCategoriesResponse(
    val result: NewSearchResultResponse?,
    val list: List<NewSearchItemCategoriesDataResponse>?, //상품 카테고리 리스트
    val count: Int? //상품 카테고리 개수
) : BaseResponse()
