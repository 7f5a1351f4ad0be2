/*
 * Converts a list of member profile item responses into domain entities, one entity per element
 * and in the same order. Each nested response part is rebuilt as a new entity even when that part
 * is null. A missing part therefore becomes an entity with all-null fields rather than a null
 * reference. The same categories argument is attached to every resulting entity.
 */
package com.milalix.hellomarket.data.member.entity.item

import com.milalix.hellomarket.domain.member.entity.model.item.ActivityEntity
import com.milalix.hellomarket.domain.member.entity.model.item.BrandEntity
import com.milalix.hellomarket.domain.member.entity.model.item.CountEntity
import com.milalix.hellomarket.domain.member.entity.model.item.MediaEntity
import com.milalix.hellomarket.domain.member.entity.model.item.MemberProfileItemDataEntity
import com.milalix.hellomarket.domain.member.entity.model.item.PriceEntity
import com.milalix.hellomarket.domain.member.entity.model.item.PropertyEntity
import com.milalix.hellomarket.domain.member.entity.model.item.SellStateEntity
import com.milalix.hellomarket.domain.member.entity.model.item.SizeEntity
import com.milalix.hellomarket.domain.member.entity.model.item.UsedTypeEntity
import com.milalix.hellomarket.domain.search.entity.model.SearchCategoryEntity

/**
 * When the caller omits categories, it defaults to a new empty list. An explicit null is passed
 * through unchanged to each entity.
 */
fun List<MemberProfileItemDataResponse>.toEntity(
    categories: List<SearchCategoryEntity>? = ArrayList()
): List<MemberProfileItemDataEntity> {

    // An empty input gives an empty result, and map leaves the response objects untouched.
    return this.map {
        // Safe calls are chained up to two levels deep. For example, a null property, or a
        // property with a null price, still yields a PriceEntity whose amount and text are both
        // null.
        MemberProfileItemDataEntity(
            itemIdx = it.itemIdx,
            type = it.type,
            categoryId = it.categoryId,
            title = it.title,
            activity = ActivityEntity(
                isWish = it.activity?.isWish
            ),
            media = MediaEntity(
                imageUrl = it.media?.imageUrl,
                videoUrl = it.media?.videoUrl
            ),
            brand = BrandEntity(
                brandIdx = it.brand?.brandIdx,
                name = it.brand?.name
            ),
            size = SizeEntity(
                sizeIdx = it.size?.sizeIdx,
                name = it.size?.name
            ),
            property = PropertyEntity(
                price = PriceEntity(
                    amount = it.property?.price?.amount,
                    text = it.property?.price?.text,
                ),
                sellState = SellStateEntity(
                    code = it.property?.sellState?.code,
                    name = it.property?.sellState?.name
                ),
                usedType = UsedTypeEntity(
                    code = it.property?.usedType?.code,
                    name = it.property?.usedType?.name
                ),
                isEscrow = it.property?.isEscrow,
                isDirectDeal = it.property?.isDirectDeal,
                hasDeliveryFee = it.property?.hasDeliveryFee
            ),
            count = CountEntity(
                comment = it.count?.comment,
                wish = it.count?.wish
            ),
            linkUrl = it.linkUrl,
            timestamp = it.timestamp,
            timeago = it.timeago,

            categories = categories
        )
    }
}
