/*
 * Profile image URL and level, made Parcelable by the Parcelize plugin.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfileEntity(
    val imageUrl: String? = "",
    val level: Int? = 0
) : Parcelable
