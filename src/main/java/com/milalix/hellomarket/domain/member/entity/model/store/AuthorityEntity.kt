/*
 * Holds three nullable flags defaulting to false; only isFollowing can be reassigned.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class AuthorityEntity(
    val isBlock :Boolean? = false,
    var isFollowing :Boolean? = false,
    val isValid :Boolean? = false
)
