/*
 * Code and name are mutable, isDeal is read-only and defaults to false, and the whole state is
 * parcelable.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellStateEntity(
    var code: String? = "",
    val isDeal: Boolean? = false,
    var name: String? = ""
) : Parcelable
