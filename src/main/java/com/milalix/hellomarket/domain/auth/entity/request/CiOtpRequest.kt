/*
 * Bundles name, birthday, genderDigit, mobileCorp and phoneNumber as private, read-only, nullable
 * strings.
 */
package com.milalix.hellomarket.domain.auth.entity.request

data class CiOtpRequest(
    private val name: String?,
    private val birthday: String?,
    private val genderDigit: String?,
    private val mobileCorp: String?,
    private val phoneNumber: String?
)
