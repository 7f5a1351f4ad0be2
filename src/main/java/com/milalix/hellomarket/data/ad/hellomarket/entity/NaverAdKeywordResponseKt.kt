/*
 * Maps the keyword response into its domain entities, and fixes the JVM class name to
 * NaverAdKeywordResponseKt.
 */
@file:JvmName("NaverAdKeywordResponseKt")

package com.milalix.hellomarket.data.ad.hellomarket.entity

import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.NaverAdCategoryEntity
import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.NaverAdKeywordDataEntity
import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.NaverAdKeywordEntity

/**
 * Both nested entities are always built, even when data or category is null, so those cases give
 * entities whose fields are null instead of missing objects.
 */
internal fun NaverAdKeywordResponse.toEntity() = NaverAdKeywordEntity(
    data = NaverAdKeywordDataEntity(
        category = NaverAdCategoryEntity(
            id = data?.category?.id,
            name = data?.category?.name
        ),
        keyword = data?.keyword
    )
)
