/*
 * Parcelable color option; isSelected is a var, so the selection can change on an existing
 * instance.
 */
package com.milalix.hellomarket.model.item.registration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemRegColorUiModel(
    val id: String? = "",
    val hexCode: String? = "",
    val name: String? = "",
    var isSelected: Boolean = false,
): Parcelable
