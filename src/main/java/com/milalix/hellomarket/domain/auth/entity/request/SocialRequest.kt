/*
 * Pairs a social type with its access token, both private and read-only.
 */
package com.milalix.hellomarket.domain.auth.entity.request

data class SocialRequest(
    private val type: String?,
    private val accessToken: String?
)
