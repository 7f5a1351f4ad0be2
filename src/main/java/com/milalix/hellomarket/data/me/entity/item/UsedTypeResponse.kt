/*
 * Holds a code and a name, both nullable, in the same shape as SellStateResponse.
 */
package com.milalix.hellomarket.data.me.entity.item

import androidx.annotation.Keep

@Keep
data class UsedTypeResponse(
    val code: String?,
    val name: String?
)
