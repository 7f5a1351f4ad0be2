/*
 * Bundles this package's identity, profile, count and authority models with a link URL and an
 * ItemEntity list, each of them nullable.
 */
package com.milalix.hellomarket.domain.member.entity.model

import com.milalix.hellomarket.domain.item.entity.model.ItemEntity

data class RankerEntity(
    val identity: IdentityEntity?,
    val profile: ProfileEntity?,
    val count: CountEntity?,
    val authority: AuthorityEntity?,
    val linkUrl: String?,
    val items: List<ItemEntity>?
)
