/*
 * A single size option: its index plus a size code and name.
 */
package com.milalix.hellomarket.data.item.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.TypeResponse

@Keep
data class ItemSizeDataResponse(
    val sizeIdx: String?,
    val size: TypeResponse?
)
