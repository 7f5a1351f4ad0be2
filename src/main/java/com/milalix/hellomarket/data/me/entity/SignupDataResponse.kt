/*
 * Holds the signup payload fields, all nullable. @Keep stops shrinking from removing or renaming
 * it.
 */
package com.milalix.hellomarket.data.me.entity

import androidx.annotation.Keep

@Keep
data class SignupDataResponse(
    val idx: String?,
    val nick: String?,
    val phoneNumber: String?,
    val accessToken: String?
)
