/*
 * Brand reference with a string index and name; brandIdx is a mutable var.
 */
package com.milalix.hellomarket.data.item.entity.wish

import androidx.annotation.Keep

@Keep
data class BrandResponse(
    var brandIdx: String?,
    val name: String?
)
