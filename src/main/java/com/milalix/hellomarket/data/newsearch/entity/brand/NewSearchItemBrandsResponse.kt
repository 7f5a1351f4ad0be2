/*
 * Models a brand search reply made of a result block, the brand list and a brand count. Unlike the
 * category reply, none of these fields is nullable.
 */
package com.milalix.hellomarket.data.newsearch.entity.brand

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.newsearch.entity.NewSearchResultResponse

@Keep
data class NewSearchItemBrandsResponse(
    val result : NewSearchResultResponse,
    val list: List<NewSearchItemBrandDataResponse>, //상품 브랜드 리스트
    val count: Int //상품 브랜드 개수
) : BaseResponse()
