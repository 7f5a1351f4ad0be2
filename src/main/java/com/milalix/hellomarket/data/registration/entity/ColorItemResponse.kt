/*
 * One color option with id, hex code and name, all nullable.
 */
package com.milalix.hellomarket.data.registration.entity

import androidx.annotation.Keep

@Keep
data class ColorItemResponse(
    val id: String?,
    val hexCode: String?,
    val name: String?
)
