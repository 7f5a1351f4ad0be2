/*
 * Holds a nullable list of shopping ad items from a response.
 */
package com.milalix.hellomarket.data.ad.naver.entity

import androidx.annotation.Keep

@Keep
data class NaverShoppingAdResponse(
    val ads: List<NaverShoppingItemResponse>?
)
