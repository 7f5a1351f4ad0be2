/*
 * Sets the flag true only when both the entity and its data are non-null.
 */
package com.milalix.hellomarket.model.me.clothing

import com.milalix.hellomarket.domain.me.entity.model.clothing.MeClothingSizeInfoEntity

fun MeClothingSizeInfoEntity?.toUiModel(): MeClothingSizeInfoUiModel {
    return MeClothingSizeInfoUiModel(this?.data != null)
}
