/*
 * Holds a nullable brand index and name, where only brandIdx can be reassigned.
 */
package com.milalix.hellomarket.data.member.entity.item

import androidx.annotation.Keep

@Keep
data class BrandResponse(
    var brandIdx: String?,
    val name: String?
)
