/*
 * Each field defaults to an empty string when omitted; brandIdx and name stay reassignable.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class BrandResponse(
    var brandIdx: String? = "",
    val korean: String? = "",
    val english: String? = "",
    var name: String? = ""
)
