/*
 * Converts a recommended-member response into its domain model by walking each ranker and then
 * each of that ranker's items, rebuilding every nested response object as its domain entity. Safe
 * calls carry a missing nested field through as null, so partial data maps without dereferencing
 * absent objects. Wrapper entities such as identity, profile or brand are built even when their
 * source object is absent, and then hold only null fields.
 */
package com.milalix.hellomarket.data.member.entity

import com.milalix.hellomarket.data.base.entity.TypeResponse
import com.milalix.hellomarket.data.item.entity.ActivityResponse
import com.milalix.hellomarket.data.item.entity.BrandResponse
import com.milalix.hellomarket.data.item.entity.ItemResponse
import com.milalix.hellomarket.data.item.entity.MediaResponse
import com.milalix.hellomarket.data.item.entity.PropertyResponse
import com.milalix.hellomarket.data.item.entity.SizeResponse
import com.milalix.hellomarket.domain.base.entity.TypeEntity
import com.milalix.hellomarket.domain.item.entity.model.ActivityEntity
import com.milalix.hellomarket.domain.item.entity.model.BrandEntity
import com.milalix.hellomarket.domain.item.entity.model.ItemEntity
import com.milalix.hellomarket.domain.item.entity.model.MediaEntity
import com.milalix.hellomarket.domain.item.entity.model.PropertyEntity
import com.milalix.hellomarket.domain.item.entity.model.SizeEntity
import com.milalix.hellomarket.domain.member.entity.model.AuthorityEntity
import com.milalix.hellomarket.domain.member.entity.model.CountEntity
import com.milalix.hellomarket.domain.member.entity.model.IdentityEntity
import com.milalix.hellomarket.domain.member.entity.model.ProfileEntity
import com.milalix.hellomarket.domain.member.entity.model.RankerEntity
import com.milalix.hellomarket.domain.member.entity.model.RecommendMemberEntity

/**
 * A null top-level list gives a null list in the result, not an empty one, while an empty list
 * maps to an empty list.
 */
fun RecommendMemberResponse.toEntity(): RecommendMemberEntity {
    return RecommendMemberEntity(
        list = this@toEntity.list?.map {
            // Builds one RankerEntity per ranker, in the same order. A ranker with no profile
            // still gets ProfileEntity(imageUrl = null), so callers cannot test the wrapper itself
            // for null to spot a missing section.
            RankerEntity(
                identity = IdentityEntity(
                    memberIdx = it.identity?.memberIdx,
                    domain = it.identity?.domain,
                    nick = it.identity?.nick
                ),
                profile = ProfileEntity(
                    imageUrl = it.profile?.imageUrl
                ),
                count = CountEntity(
                    item = it.count?.item
                ),
                authority = AuthorityEntity(
                    isFollowing = it.authority?.isFollowing
                ),
                linkUrl = it.linkUrl,
                items = it.items?.map {
                    // Inside this lambda, it is the item and shadows the ranker. A null items list
                    // stays null. When property or sellState is missing, sellState becomes a
                    // TypeEntity whose code and name are both null.
                    ItemEntity(
                        itemIdx = it.itemIdx,
                        title = it.title,
                        property = PropertyEntity(
                            price = it.property?.price,
                            sellState = TypeEntity(
                                code = it.property?.sellState?.code,
                                name = it.property?.sellState?.name
                            ),
                            hasDeliveryFee = it.property?.hasDeliveryFee
                        ),
                        media = MediaEntity(
                            imageUrl = it.media?.imageUrl
                        ),
                        activity = ActivityEntity(
                            isWish = it.activity?.isWish
                        ),
                        timestamp = it.timestamp,
                        linkUrl = it.linkUrl,
                        brand = BrandEntity(
                            brandIdx = it.brand?.brandIdx,
                            name = it.brand?.name
                        ),
                        size = SizeEntity(
                            sizeIdx = it.size?.sizeIdx,
                            name = it.size?.name
                        )
                    )
                }
            )
        }
    )
}
