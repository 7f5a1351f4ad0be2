/*
 * Signup result record; only idx and accessToken are readable outside the class.
 */
package com.milalix.hellomarket.domain.me.entity.model

data class SignupDataEntity(
    val idx: String?,
    private val nick: String?,
    private val phoneNumber: String?,
    val accessToken: String?
)
