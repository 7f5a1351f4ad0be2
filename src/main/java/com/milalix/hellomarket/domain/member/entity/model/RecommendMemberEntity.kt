/*
 * Wraps a nullable list of RankerEntity values, so null and empty can differ.
 */
package com.milalix.hellomarket.domain.member.entity.model

data class RecommendMemberEntity(
    val list: List<RankerEntity>?
)
