/*
 * Holds the nullable age range bounds and gender attached to recommendation results.
 */
package com.milalix.hellomarket.data.recommend.entity.seller

import androidx.annotation.Keep

@Keep
data class RecommendSellerResultResponse(
    val startAge : Int?,
    val endAge : Int?,
    val gender : GenderResponse?
)
