/*
 * Another nullable code-and-name pair, shaped like StatusResponse and TypeResponse.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class UsedTypeResponse(
    val code: String?,
    val name: String?
)
