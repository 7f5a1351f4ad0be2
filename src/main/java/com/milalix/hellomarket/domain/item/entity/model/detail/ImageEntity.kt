/*
 * Parcelable image record; only imageUrl is mutable, and both default to empty.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageEntity(
    val createdTime: String? = "",
    var imageUrl: String? = ""
) : Parcelable
