/*
 * Wraps the mapped data in MeClothingSizeInfoEntity. A null data gives an entity holding null.
 */
package com.milalix.hellomarket.data.me.entity.clothing

import com.milalix.hellomarket.domain.me.entity.model.clothing.MeClothingSizeInfoEntity

fun MeClothingSizeInfoResponse.toEntity() = MeClothingSizeInfoEntity(
    data?.toEntity()
)
