/*
 * Price as an Int amount with separate text, both nullable; PropertyEntity nests this.
 */
package com.milalix.hellomarket.domain.item.entity.model.wish

data class PriceEntity(
    val amount: Int?,
    val text: String?
)
