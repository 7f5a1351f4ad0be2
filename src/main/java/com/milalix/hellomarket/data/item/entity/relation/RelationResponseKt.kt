/*
 * Builds RelationEntity; the safe call keeps a null list null instead of empty.
 */
package com.milalix.hellomarket.data.item.entity.relation

import com.milalix.hellomarket.domain.item.entity.model.relation.RelationEntity

fun RelationResponse.toEntity(): RelationEntity = RelationEntity(
    list = list?.toEntity(),
    count = count
)
