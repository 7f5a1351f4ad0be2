/*
 * Holds a nullable list of flags that starts as an empty ArrayList.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class MemberStoreExtraEntity(val flags : List<FlagEntity>? = ArrayList())
