/*
 * Mutable name and sizeIdx strings that start empty; sizeIdx is stored as text, not as a number.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SizeEntity(
    var name: String? = "",
    var sizeIdx: String? = ""
) : Parcelable
