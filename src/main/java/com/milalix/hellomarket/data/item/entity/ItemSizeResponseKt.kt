/*
 * Converts the two-level size reply (groups, then the options within each group) into matching
 * domain entities, copying indexes, codes and names unchanged.
 */
@file:JvmName("ItemSizeResponseKt")

package com.milalix.hellomarket.data.item.entity

import com.milalix.hellomarket.domain.base.entity.TypeEntity
import com.milalix.hellomarket.domain.item.entity.model.ItemSizeDataEntity
import com.milalix.hellomarket.domain.item.entity.model.ItemSizeEntity
import com.milalix.hellomarket.domain.item.entity.model.ItemSizeTypeEntity

/**
 * A null list at either level stays null rather than becoming empty. A null type or size still
 * yields a TypeEntity whose code and name are null.
 */
fun ItemSizeResponse.toEntity() = ItemSizeEntity(
    list = list?.map { typeResponse ->
        ItemSizeTypeEntity(
            type = TypeEntity(
                code = typeResponse.type?.code,
                name = typeResponse.type?.name
            ),
            list = typeResponse.list?.map { dataResponse ->
                ItemSizeDataEntity(
                    sizeIdx = dataResponse.sizeIdx,
                    size = TypeEntity(
                        code = dataResponse.size?.code,
                        name = dataResponse.size?.name
                    )
                )
            }
        )
    }?.toList()
)
