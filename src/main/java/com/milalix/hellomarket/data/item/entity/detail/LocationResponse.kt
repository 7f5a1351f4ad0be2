/*
 * Holds a location as an address plus latitude and longitude, all three kept as nullable strings.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class LocationResponse(
    val address: String?,
    val latitude: String?,
    val longitude: String?
)
