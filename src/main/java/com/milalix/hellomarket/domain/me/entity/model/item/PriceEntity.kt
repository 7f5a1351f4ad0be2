/*
 * Pairs a nullable numeric amount with its text, both mutable.
 */
package com.milalix.hellomarket.domain.me.entity.model.item

data class PriceEntity (
    var amount: Int?,
    var text: String?
)
