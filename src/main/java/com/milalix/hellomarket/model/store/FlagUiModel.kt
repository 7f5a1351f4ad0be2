/*
 * Pairs an id with a name as a Parcelable, with @Parcelize generating the parcel write and read
 * code.
 */
package com.milalix.hellomarket.model.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlagUiModel(
    val id: String = "",
    val name: String = ""
) : Parcelable
