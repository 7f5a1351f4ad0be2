/*
 * Copies each flag's id and name into a FlagEntity; a null list yields an empty list, never null.
 */
@file:JvmName("MemberStoreExtraResponseKt")

package com.milalix.hellomarket.data.member.entity.store

import com.milalix.hellomarket.domain.member.entity.model.store.FlagEntity

fun List<FlagResponse>?.toEntity(): List<FlagEntity> {
    return this?.map {
        FlagEntity(it.id, it.name)
    } ?: emptyList()
}
