/*
 * A nullable sizeIdx and name; sizeIdx is var, so changing it also changes equality and hashCode.
 */
package com.milalix.hellomarket.data.member.entity.item

import androidx.annotation.Keep

@Keep
data class SizeResponse(
    var sizeIdx: String?,
    val name: String?
)
