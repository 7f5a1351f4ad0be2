/*
 * Holds an address plus latitude and longitude as strings, made Parcelable by @Parcelize; every
 * field defaults to an empty string, so no arguments are needed.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class LocationEntity(
    val address: String? = "",
    val latitude: String? = "",
    val longitude: String? = ""
) : Parcelable
