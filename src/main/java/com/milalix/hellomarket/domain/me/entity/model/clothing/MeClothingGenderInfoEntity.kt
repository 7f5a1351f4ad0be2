/*
 * Gender code and name; both are private but still part of equals, hashCode and toString.
 */
package com.milalix.hellomarket.domain.me.entity.model.clothing

data class MeClothingGenderInfoEntity(
    private val code: String?,
    private val name: String?
)
