/*
 * Immutable bundle discount rule with thresholds, discount type, value and delivery fee.
 */
package com.milalix.hellomarket.model.sell

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties.
 */
@Parcelize
data class BundleDiscountUiModel constructor(
    val discountIdx: Int = 0,
    val minCount: Int = 0,
    val minPrice: Int = 0,
    val type: String = "",
    val value: Int = 0,
    val deliveryFee: Int = 0
) : Parcelable
