/*
 * Holds a login's access token; the private action cannot be read from outside.
 */
package com.milalix.hellomarket.domain.auth.entity.model

data class LoginDataEntity(
    private var action: String?,
    var accessToken: String?
)
