/*
 * Plain holder of bundle discount settings, every field defaulting to zero or empty.
 */
package com.milalix.hellomarket.model.item.view

data class BundleDiscountUiModel(
    val discountIdx: Int = 0,
    val minCount: Int = 0,
    val minPrice: Int = 0,
    val type: String = "",
    val value: Int = 0,
    val deliveryFee: Int = 0,
)
