/*
 * Holds a string size index and a name; sizeIdx is a var, so it can be reassigned.
 */
package com.milalix.hellomarket.data.me.entity.item

import androidx.annotation.Keep

@Keep
data class SizeResponse(
    var sizeIdx: String?,
    val name: String?
)
