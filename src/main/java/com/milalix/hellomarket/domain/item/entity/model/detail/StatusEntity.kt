/*
 * Read-only code and name strings that default to empty, though callers can still pass null
 * explicitly.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatusEntity(
    val code: String? = "",
    val name: String? = ""
) : Parcelable
