/*
 * Combines an index and fee with nested DiscountEntity and BundleEntity, each default-constructed
 * when omitted.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class DiscountsEntity(
    val discountIdx : Int? = 0,
    val deliveryFee : Int? = 0,
    val discount : DiscountEntity? = DiscountEntity(),
    val bundle : BundleEntity? = BundleEntity()
)
