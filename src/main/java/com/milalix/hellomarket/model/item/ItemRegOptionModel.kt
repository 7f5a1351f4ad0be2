/*
 * Mutable, parcelable record of the options chosen when registering an item, so it can be passed
 * between Android components.
 */
package com.milalix.hellomarket.model.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to an empty string, zero or false.
 */
@Parcelize
data class ItemRegOptionModel (
    var title: String? = "",
    var price: Long? = 0,
    var sizeIdx: String? = "",
    var sizeName: String? = "",
    var brandIdx: String? = "",
    var brandName: String? = "",
    var noBrand: Boolean? = false,
    var usedType: String? = "",
    var categoryId: String? = ""
): Parcelable
