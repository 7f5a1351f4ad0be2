/*
 * Wraps the keyword list and count on BaseResponse; toEntity carries both through, nulls kept.
 */
package com.milalix.hellomarket.data.newsearch.entity.keyword

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class NewSearchSavedFindItemKeywordsResponse(
    val list: List<NewSearchSavedFindItemKeywordsDataResponse>?,
    val count: Int?
) : BaseResponse()
