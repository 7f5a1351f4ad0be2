/*
 * Carries an item's stock count, which may be absent (null).
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class InventoryResponse(
    val stock: Int?,
)
