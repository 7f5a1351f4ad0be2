/*
 * Groups an identity, a link URL and a profile; any of the three can be null.
 */
package com.milalix.hellomarket.domain.review.entity

data class MemberEntity(
    val identity: IdentityEntity?,
    val linkUrl: String?,
    val profile: ProfileEntity?
)
