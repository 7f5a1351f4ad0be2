/*
 * Member identity whose memberIdx is a nullable Int rather than a String.
 */
package com.milalix.hellomarket.domain.member.entity.model.following

data class IdentityEntity(
    val domain: String?,
    val memberIdx: Int?,
    val nick: String?
)
