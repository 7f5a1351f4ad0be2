/*
 * Parcelable brand record; brandIdx and name are mutable vars, korean and english are read-only,
 * and all default to empty strings.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandEntity(
    var brandIdx: String? = "",
    val korean: String? = "",
    val english: String? = "",
    var name: String? = ""
) : Parcelable
