/*
 * Pairs a nullable category with a nullable keyword string for responses.
 */
package com.milalix.hellomarket.data.ad.hellomarket.entity

import androidx.annotation.Keep

@Keep
data class NaverAdKeywordDataResponse(
    val category: NaverAdCategoryResponse?,
    val keyword: String?
)
