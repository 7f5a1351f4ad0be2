/*
 * Another Parcelable code and name pair, where only code is a var and can be reassigned after
 * construction.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PayerEntity(
    var code: String? = "",
    val name: String? = ""
) : Parcelable
