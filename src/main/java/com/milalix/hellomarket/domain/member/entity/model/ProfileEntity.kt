/*
 * Carries one nullable profile image URL string for a member's profile.
 */
package com.milalix.hellomarket.domain.member.entity.model

data class ProfileEntity(
    val imageUrl: String?
)
