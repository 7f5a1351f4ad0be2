/*
 * Three nullable counts that default to zero, and Parcelize lets them pass through a Parcel.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewEntity(
    val post: Int? = 0,
    val good: Int? = 0,
    val bad: Int? = 0
) : Parcelable
