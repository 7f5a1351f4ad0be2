/*
 * Pairs nullable param and tag strings for passing via Parcel.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HelperEntity(
    val param: String?,
    val tag: String?
) : Parcelable
