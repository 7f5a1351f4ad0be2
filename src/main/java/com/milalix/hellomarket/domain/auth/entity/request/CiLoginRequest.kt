/*
 * Bundles a uid and a clientId, both private and read-only after construction.
 */
package com.milalix.hellomarket.domain.auth.entity.request

data class CiLoginRequest(
    private val uid: String?,
    private val clientId: String?
)
