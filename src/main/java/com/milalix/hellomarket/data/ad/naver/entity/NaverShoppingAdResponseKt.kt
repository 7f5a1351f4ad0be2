/*
 * Maps the response to its domain entity, keeping a null ad list null.
 */
@file:JvmName("NaverShoppingAdResponseKt")

package com.milalix.hellomarket.data.ad.naver.entity

import com.milalix.hellomarket.domain.ad.naver.entity.NaverShoppingAdEntity

fun NaverShoppingAdResponse.toEntity() = NaverShoppingAdEntity(
    ads = ads?.toEntity()
)
