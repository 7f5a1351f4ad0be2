/*
 * Holds the nested data object of a payment bank response; every field is nullable and is copied
 * unchanged into PaymentSubEntity.
 */
package com.milalix.hellomarket.data.payment.entity.bank

import androidx.annotation.Keep

@Keep
data class PaymentSubResponse(
    var hashid: String?,
    var remainder: Int?,
    var mobileCorp: String?,
    var phoneNumber: String?,
    var name: String?,
    var hasPassword: Boolean?
)
