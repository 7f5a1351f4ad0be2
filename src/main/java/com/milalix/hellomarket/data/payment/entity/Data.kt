/*
 * Holds the nullable quick-payment availability flag of a payment response.
 */
package com.milalix.hellomarket.data.payment.entity

import androidx.annotation.Keep

@Keep
data class Data(
    val canQuick: Boolean?
)
