/*
 * Parcelable set of four read-only, nullable Boolean flags named for chat, parcel, payment and
 * update, each defaulting to false.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthorityEntity(
    val canChat: Boolean? = false,
    val canParcel: Boolean? = false,
    val canPayment: Boolean? = false,
    val canUpdate: Boolean? = false
) : Parcelable
