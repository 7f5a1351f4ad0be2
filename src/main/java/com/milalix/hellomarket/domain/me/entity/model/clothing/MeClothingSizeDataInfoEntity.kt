/*
 * Groups a gender with nullable top, bottom and shoe size lists; every property is private.
 */
package com.milalix.hellomarket.domain.me.entity.model.clothing

data class MeClothingSizeDataInfoEntity(
    private val gender: MeClothingGenderInfoEntity?,
    private val tops: List<MeClothingSizeItemInfoEntity>?,
    private val bottoms: List<MeClothingSizeItemInfoEntity>?,
    private val shoes: List<MeClothingSizeItemInfoEntity>?
)
