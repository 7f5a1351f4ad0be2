/*
 * Parcelable holder for a parent and child category pair, with each id and name defaulting to an
 * empty string.
 */
package com.milalix.hellomarket.model.item.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemRegCategoryUiModel(
    val parentCategoryId: String? = "",
    val parentCategoryName: String? = "",
    val childCategoryId: String? = "",
    val childCategoryName: String? = "",
): Parcelable
