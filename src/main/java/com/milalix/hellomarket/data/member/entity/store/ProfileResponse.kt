/*
 * Store profile details. backgroundImage is declared non-null, while every other field is
 * nullable.
 */
package com.milalix.hellomarket.data.member.entity.store

import androidx.annotation.Keep

@Keep
data class ProfileResponse(
    val address: String?,
    val explain: String?,
    val imageUrl: String?,
    val level: Int?,
    val backgroundImage: BackgroundImageResponse
)
