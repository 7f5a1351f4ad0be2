/*
 * Response type extending BaseEntity that carries nullable clothing size data.
 */
package com.milalix.hellomarket.domain.me.entity.model.clothing

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class MeClothingSizeInfoEntity(
    val data: MeClothingSizeDataInfoEntity?
) : BaseEntity()
