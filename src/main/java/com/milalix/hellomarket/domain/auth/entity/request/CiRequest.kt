/*
 * Pairs a uid with an otp value, both private and immutable.
 */
package com.milalix.hellomarket.domain.auth.entity.request

data class CiRequest(
    private val uid: String?,
    private val otp: String?
)
