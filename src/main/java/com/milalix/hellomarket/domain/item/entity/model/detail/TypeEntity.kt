/*
 * Immutable code and name that default to empty; as a data class, equality compares both fields.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TypeEntity(
    val code: String? = "",
    val name: String? = ""
) : Parcelable
