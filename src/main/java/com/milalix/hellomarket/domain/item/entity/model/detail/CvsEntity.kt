/*
 * Pairs a mutable code string with a read-only name string, both nullable and defaulting to empty
 * strings.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CvsEntity (
    var code :String? = "",
    val name : String? = ""
) : Parcelable
