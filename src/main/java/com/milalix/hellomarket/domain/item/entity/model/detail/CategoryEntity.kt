/*
 * Parcelable category record with mutable categoryId and name and a read-only count that defaults
 * to zero.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryEntity(
    var categoryId: String? = "",
    val count: Int? = 0,
    var name: String? = ""
) : Parcelable
