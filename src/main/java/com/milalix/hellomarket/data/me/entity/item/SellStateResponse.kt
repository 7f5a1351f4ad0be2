/*
 * Holds a code and a name, both nullable and not tied to each other.
 */
package com.milalix.hellomarket.data.me.entity.item

import androidx.annotation.Keep

@Keep
data class SellStateResponse(
    val code: String?,
    val name: String?
)
