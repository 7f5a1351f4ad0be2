/*
 * Holds a member's nullable following flag, which stays mutable after construction.
 */
package com.milalix.hellomarket.domain.member.entity.model

data class AuthorityEntity(
	var isFollowing: Boolean?
)
