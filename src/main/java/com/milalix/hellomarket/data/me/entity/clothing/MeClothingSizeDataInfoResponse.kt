/*
 * Holds a nullable gender and three nullable item lists for tops, bottoms and shoes. @Keep stops
 * shrinking from removing it.
 */
package com.milalix.hellomarket.data.me.entity.clothing

import androidx.annotation.Keep

@Keep
data class MeClothingSizeDataInfoResponse(
    val gender: MeClothingGenderInfoResponse?,
    val tops: List<MeClothingSizeItemInfoResponse>?,
    val bottoms: List<MeClothingSizeItemInfoResponse>?,
    val shoes: List<MeClothingSizeItemInfoResponse>?
)
