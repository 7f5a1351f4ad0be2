/*
 * Nullable action and accessToken fields carried as LoginResponse data.
 */
package com.milalix.hellomarket.data.auth.entity

import androidx.annotation.Keep

@Keep
data class LoginDataResponse(
    var action: String?,
    var accessToken: String?
)
