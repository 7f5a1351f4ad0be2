/*
 * Code and name strings that start empty, in var fields, and Parcelize generates the parcel code.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SellMethodEntity(
    var code: String? = "",
    var name: String? = ""
) : Parcelable
