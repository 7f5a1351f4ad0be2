/*
 * Brand data holder: a nullable index plus two nullable name strings.
 */
package com.milalix.hellomarket.domain.item.entity.model.relation

data class BrandEntity(
    val brandIdx: Int?,
    val korean: String?,
    val english: String?
)
