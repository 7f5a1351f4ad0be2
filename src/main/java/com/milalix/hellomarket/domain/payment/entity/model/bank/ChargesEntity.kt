/*
 * Pairs a name with a Long value and a separate String price.
 */
package com.milalix.hellomarket.domain.payment.entity.model.bank

data class ChargesEntity(
    private var name: String?,
    private var value: Long?,
    private var price: String?,
)
