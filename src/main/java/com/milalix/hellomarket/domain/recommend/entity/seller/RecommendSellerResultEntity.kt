/*
 * Holds the start age, end age and gender sent with the recommendation response.
 */
package com.milalix.hellomarket.domain.recommend.entity.seller

data class RecommendSellerResultEntity (
    val startAge: Int?,
    val endAge: Int?,
    val gender: GenderEntity?
)
