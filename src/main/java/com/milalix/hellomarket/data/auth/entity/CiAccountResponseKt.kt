/*
 * Maps CiAccountResponse into the domain CiAccountEntity with one extension function, copying each
 * field through safe calls.
 */
@file:JvmName("CiAccountResponseKt")

package com.milalix.hellomarket.data.auth.entity

import com.milalix.hellomarket.domain.auth.entity.model.CiAccountDataEntity
import com.milalix.hellomarket.domain.auth.entity.model.CiAccountEntity
import com.milalix.hellomarket.domain.base.entity.TypeEntity
import com.milalix.hellomarket.domain.me.entity.model.SocialEntity

fun CiAccountResponse.toEntity(): CiAccountEntity {
    // A null data or social gives null fields, not a null entity: CiAccountDataEntity,
    // SocialEntity and TypeEntity are still built, so only the leaf values can be null.
    return CiAccountEntity(
        CiAccountDataEntity(
            data?.email,
            data?.nick,
            data?.phoneNumber,
            SocialEntity(
                data?.social?.email,
                TypeEntity(
                    data?.social?.type?.code,
                    data?.social?.type?.name
                )
            )
        )
    )
}
