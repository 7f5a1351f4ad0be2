/*
 * Brand id and name, both nullable; brandIdx is mutable, name is not.
 */
package com.milalix.hellomarket.data.item.entity

import androidx.annotation.Keep

@Keep
data class BrandResponse(
    var brandIdx: String?,
    val name: String?
)
