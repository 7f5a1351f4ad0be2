/*
 * Holds an image URL plus two separate nullable default flags.
 */
package com.milalix.hellomarket.data.member.entity.store

import androidx.annotation.Keep

@Keep
data class BackgroundImageResponse(
    val url: String?,
    val default: Boolean?,
    val isDefault: Boolean?
)
