/*
 * Maps each part through its own toEntity. A null gender or list stays null and is not converted.
 */
package com.milalix.hellomarket.data.me.entity.clothing

import com.milalix.hellomarket.domain.me.entity.model.clothing.MeClothingSizeDataInfoEntity

fun MeClothingSizeDataInfoResponse.toEntity() = MeClothingSizeDataInfoEntity(
    gender?.toEntity(),
    tops?.toEntity(),
    bottoms?.toEntity(),
    shoes?.toEntity()
)
