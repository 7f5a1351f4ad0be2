/*
 * Holds a Long amount beside its text form; both are vars and default to zero and an empty string.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PriceEntity(
    var amount: Long? = 0,
    var text: String? = ""
) : Parcelable
