/*
 * Holds nullable param and tag strings, and @Keep preserves the class through code shrinking.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class HelperResponse(
    val param: String?,
    val tag: String?
)
