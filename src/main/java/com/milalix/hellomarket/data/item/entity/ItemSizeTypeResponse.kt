/*
 * A size group: its type code and name, plus the options it holds.
 */
package com.milalix.hellomarket.data.item.entity

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.TypeResponse

@Keep
data class ItemSizeTypeResponse(
    val type: TypeResponse?,
    val list: List<ItemSizeDataResponse>?
)
