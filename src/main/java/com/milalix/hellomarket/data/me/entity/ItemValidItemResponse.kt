/*
 * Per-item result holding an index, message, success flag and price, all of them nullable.
 */
package com.milalix.hellomarket.data.me.entity

import androidx.annotation.Keep

@Keep
data class ItemValidItemResponse(
        val itemIdx: Int?,
        val message: String?,
        val success: Boolean?,
        val price: Long?
)
