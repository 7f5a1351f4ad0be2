package com.milalix.hellomarket.domain.member.entity.model

import com.milalix.hellomarket.domain.member.entity.model.store.MemberStoreEntity

/**
 * The store information of a member, as GetMemberStoreInfoUseCase answers it.
 */
typealias MemberStoreInfoEntity = MemberStoreEntity
