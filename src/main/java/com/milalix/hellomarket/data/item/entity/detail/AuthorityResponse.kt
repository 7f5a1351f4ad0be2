/*
 * Holds four nullable flags: chat, parcel, payment and update permissions.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class AuthorityResponse(
    val canChat: Boolean?,
    val canParcel: Boolean?,
    val canPayment: Boolean?,
    val canUpdate: Boolean?
)
