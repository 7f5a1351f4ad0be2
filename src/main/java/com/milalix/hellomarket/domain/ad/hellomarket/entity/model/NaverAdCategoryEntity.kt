/*
 * Holds an ad category's id and name, both defaulting to empty strings.
 */
package com.milalix.hellomarket.domain.ad.hellomarket.entity.model

data class NaverAdCategoryEntity(
    val id: String? = "",
    val name: String? = "",
)
