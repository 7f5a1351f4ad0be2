/*
 * Pairs nested division and cvs objects, each defaulting to a new default-constructed instance
 * rather than null.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ParcelEntity(
    val division: DivisionEntity? = DivisionEntity(),
    val cvs: CvsEntity? = CvsEntity()
) : Parcelable
