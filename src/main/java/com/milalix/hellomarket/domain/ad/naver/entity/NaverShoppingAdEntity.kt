/*
 * Wraps a nullable list of shopping ad items returned by the repository.
 */
package com.milalix.hellomarket.domain.ad.naver.entity

data class NaverShoppingAdEntity(
    val ads: List<NaverShoppingItemEntity>?,
)
