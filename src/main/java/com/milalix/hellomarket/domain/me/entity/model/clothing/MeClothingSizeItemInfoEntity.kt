/*
 * One size entry: a private name and a nullable integer sizeIdx.
 */
package com.milalix.hellomarket.domain.me.entity.model.clothing

data class MeClothingSizeItemInfoEntity(
    private val name: String?,
    private val sizeIdx: Int?
)
