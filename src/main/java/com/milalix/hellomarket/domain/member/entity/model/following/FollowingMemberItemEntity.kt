/*
 * Combines this package's authority, count, identity and profile models with a link and type; only
 * isSelected is mutable, defaulting to false.
 */
package com.milalix.hellomarket.domain.member.entity.model.following

data class FollowingMemberItemEntity(
    val authority: AuthorityEntity?,
    val count: CountEntity?,
    val identity: IdentityEntity?,
    val linkUrl: String?,
    val profile: ProfileEntity?,
    val type: String?,
    var isSelected: Boolean = false
)
