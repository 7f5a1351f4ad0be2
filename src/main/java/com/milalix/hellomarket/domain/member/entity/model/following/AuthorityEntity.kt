/*
 * Read-only following flag, unlike the var in the sibling package's AuthorityEntity.
 */
package com.milalix.hellomarket.domain.member.entity.model.following

data class AuthorityEntity(
	val isFollowing: Boolean?
)
