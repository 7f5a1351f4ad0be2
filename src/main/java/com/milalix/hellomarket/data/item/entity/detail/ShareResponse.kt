/*
 * Wraps a single nullable link URL for sharing.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class ShareResponse(
    val linkUrl: String?
)
