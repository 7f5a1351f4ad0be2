/*
 * Copies code and name into MeClothingGenderInfoEntity unchanged, nulls included, with no
 * defaults.
 */
package com.milalix.hellomarket.data.me.entity.clothing

import com.milalix.hellomarket.domain.me.entity.model.clothing.MeClothingGenderInfoEntity

fun MeClothingGenderInfoResponse.toEntity() = MeClothingGenderInfoEntity(code, name)
