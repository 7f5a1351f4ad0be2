/*
 * Describes a color by id, hex code string and name.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class ColorResponse(
    val id: String?,
    val hexCode: String?,
    val name: String?
)
