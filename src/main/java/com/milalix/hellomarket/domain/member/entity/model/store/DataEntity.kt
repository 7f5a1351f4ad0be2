/*
 * Aggregates one member's store data by nesting the other entity classes, each defaulting to a
 * fresh instance, so DataEntity() has no null children.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class DataEntity(
    val memberIdx :Int? = 0,
    val authority: AuthorityEntity? = AuthorityEntity(),
    val following: FollowingEntity? = FollowingEntity(),
    val count : CountEntity? = CountEntity(),
    val creationTime :String? = "",
    val identity :IdentityEntity? = IdentityEntity(),
    val linkUrl :String? = "",
    val profile :ProfileEntity? = ProfileEntity(),
    val providers :List<ProviderEntity>? = arrayListOf(),
    val reputation :ReputationEntity? = ReputationEntity(),
    val share :ShareEntity? = ShareEntity(),
    val type :String? = ""
)
