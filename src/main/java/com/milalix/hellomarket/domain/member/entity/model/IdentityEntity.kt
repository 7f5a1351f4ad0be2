/*
 * Groups a member's memberIdx, domain and nick, each a nullable String.
 */
package com.milalix.hellomarket.domain.member.entity.model

data class IdentityEntity(
    val memberIdx: String?,
    val domain: String?,
    val nick: String?
)
