/*
 * Describes a sale state by its code and name, with a nullable deal flag.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class SellStateResponse(
    val code: String?,
    val isDeal: Boolean?,
    val name: String?
)
