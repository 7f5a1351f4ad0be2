/*
 * Carries one nullable profile image URL string used by FollowingMemberItemEntity.
 */
package com.milalix.hellomarket.domain.member.entity.model.following

data class ProfileEntity(
    val imageUrl: String?
)
