/*
 * Brand index plus Korean and English names, all nullable, with blank string defaults.
 */
package com.milalix.hellomarket.domain.item.entity.model

data class ItemBrandDataEntity(
    val brandIdx: String? = "",
    val korean: String? = "",
    val english: String? = ""
)
