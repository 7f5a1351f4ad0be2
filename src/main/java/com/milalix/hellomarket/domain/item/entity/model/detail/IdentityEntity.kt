/*
 * Parcelable identity record; fields default to 0 or empty, yet accept null.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IdentityEntity(
    val memberIdx: Int? = 0,
    val domain: String? = "",
    val nick: String? = ""
) : Parcelable
