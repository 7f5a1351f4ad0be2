/*
 * Category from an ad keyword response, with a nullable id and name.
 */
package com.milalix.hellomarket.data.ad.hellomarket.entity

import androidx.annotation.Keep

@Keep
data class NaverAdCategoryResponse(
    val id: String?,
    val name: String?
)
