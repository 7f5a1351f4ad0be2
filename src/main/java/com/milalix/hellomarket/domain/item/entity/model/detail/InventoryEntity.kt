/*
 * Parcelable wrapper for a stock count; defaults to 0, allows null.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InventoryEntity(
    val stock: Int? = 0
) : Parcelable
