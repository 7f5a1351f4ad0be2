/*
 * Parcelable color record whose three nullable String fields are all mutable vars defaulting to
 * empty strings.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ColorEntity(
    var id: String? = "",
    var hexCode: String? = "",
    var name: String? = ""
) : Parcelable
