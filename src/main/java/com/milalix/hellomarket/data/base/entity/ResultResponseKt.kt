/*
 * Copies each ResultResponse field one-to-one into the domain ResultEntity, with no conversion or
 * checks.
 */
@file:JvmName("ResultResponseKt")

package com.milalix.hellomarket.data.base.entity

import com.milalix.hellomarket.domain.base.entity.ResultEntity

fun ResultResponse.toEntity(): ResultEntity {
    return ResultEntity(
        limit = limit,
        page = page,
        sort = sort,
        startTime = startTime,
        totalCount = totalCount,
        memberIdx = memberIdx
    )
}
