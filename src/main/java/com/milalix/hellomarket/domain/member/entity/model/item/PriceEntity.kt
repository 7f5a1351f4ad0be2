/*
 * Holds a nullable price amount and its display text, both reassignable after construction.
 */
package com.milalix.hellomarket.domain.member.entity.model.item

data class PriceEntity(
    var amount: Int?,
    var text: String?
)
