/*
 * Pairs a domain string and a nick; either can be null, and no format is enforced.
 */
package com.milalix.hellomarket.domain.review.entity

data class IdentityEntity(
    val domain: String?,
    val nick: String?
)
