/*
 * Converts each clothing size response into a domain entity, keeping name, sizeIdx and list order.
 */
package com.milalix.hellomarket.data.me.entity.clothing

import com.milalix.hellomarket.domain.me.entity.model.clothing.MeClothingSizeItemInfoEntity

fun List<MeClothingSizeItemInfoResponse>.toEntity(): List<MeClothingSizeItemInfoEntity> = this.map {
    MeClothingSizeItemInfoEntity(it.name, it.sizeIdx)
}
