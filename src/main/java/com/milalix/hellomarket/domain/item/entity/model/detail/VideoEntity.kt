/*
 * Parcelable pair of nullable image and video URL strings.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoEntity(
    val imageUrl: String? = "",
    val videoUrl: String? = ""
) : Parcelable
