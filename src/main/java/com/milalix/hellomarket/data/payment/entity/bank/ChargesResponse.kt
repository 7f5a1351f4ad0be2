/*
 * Holds one named charge or payment line, with a Long value and a String price.
 */
package com.milalix.hellomarket.data.payment.entity.bank

import androidx.annotation.Keep

@Keep
data class ChargesResponse(
    var name: String?,
    var value: Long?,
    var price: String?
)
