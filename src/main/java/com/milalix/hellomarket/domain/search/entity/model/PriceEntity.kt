/*
 * Pairs a nullable numeric price amount with a nullable text form.
 */
package com.milalix.hellomarket.domain.search.entity.model

data class PriceEntity(
    val amount: Int?,
    val text: String?
)
