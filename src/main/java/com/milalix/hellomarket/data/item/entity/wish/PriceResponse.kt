/*
 * Holds an item's price as a nullable amount and a nullable text form.
 */
package com.milalix.hellomarket.data.item.entity.wish

import androidx.annotation.Keep

@Keep
data class PriceResponse(
    val amount: Int?,
    val text: String?
) {

}
