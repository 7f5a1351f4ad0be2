/*
 * Bundles the division and cvs parts of a parcel; either may be null.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class ParcelResponse(
    val division: DivisionResponse?,
    val cvs: CvsResponse?
)
