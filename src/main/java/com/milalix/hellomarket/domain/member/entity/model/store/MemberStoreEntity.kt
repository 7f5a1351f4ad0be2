/*
 * Combines the data, sell and extra sections, each defaulting to its own empty instance, and
 * extends BaseEntity.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class MemberStoreEntity(
    val data: DataEntity? = DataEntity(),
    val sell : MemberStoreSellEntity? = MemberStoreSellEntity(),
    val extra : MemberStoreExtraEntity? = MemberStoreExtraEntity()
) : BaseEntity()
