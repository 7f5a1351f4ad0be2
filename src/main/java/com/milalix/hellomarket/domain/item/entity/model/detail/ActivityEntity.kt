/*
 * Parcelable holder of one mutable, nullable wish flag that defaults to false.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityEntity(
    var isWish: Boolean? = false
) : Parcelable
