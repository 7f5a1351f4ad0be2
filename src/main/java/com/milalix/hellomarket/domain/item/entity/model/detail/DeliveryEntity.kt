/*
 * Groups method, payer and parcel sub-objects, each defaulting to a freshly built instance, with a
 * mutable nullable fee starting at zero. Parcelize writes these nested values, so each of those
 * types must be Parcelable.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryEntity (
    val method: MethodEntity? = MethodEntity(),
    val payer : PayerEntity? = PayerEntity(),
    val parcel : ParcelEntity? = ParcelEntity(),
    var fee : Long? = 0
) : Parcelable
