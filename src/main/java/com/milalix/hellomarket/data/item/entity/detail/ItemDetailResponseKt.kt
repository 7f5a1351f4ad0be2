/*
 * Converts a fetched item detail response into the domain item detail model, copying each field
 * from the nested response objects into matching domain entity classes. The single extension
 * function reads both top-level parts, data and extra, through safe calls, so any missing branch
 * becomes null values rather than an exception. Nested objects are rebuilt by hand field by field,
 * while lists are handed to separate toEntity extensions and then copied into mutable lists. No
 * state is kept between calls, and nothing needs to be called first.
 */
package com.milalix.hellomarket.data.item.entity.detail

import com.milalix.hellomarket.domain.item.entity.model.detail.ActivityEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.AuthorityEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.BrandEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.CountEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.CountMemberEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.CvsEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.DeliveryEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.DivisionEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.DragupEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ExtraReportEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.IdentityEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.InventoryEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ItemDetailEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ItemDetailViewEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.LocationEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.MemberEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.MethodEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ParcelEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.PayerEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.PriceEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ProfileEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.PromotionEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.PropertyEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ReputationEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ReviewEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.SellMethodEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.SellStateEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ShareEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.SizeEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.UsedTypeEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.VideoEntity

/**
 * Each leaf value comes from a chain of safe calls, so every wrapper entity (ActivityEntity,
 * AuthorityEntity, PropertyEntity and the others) is always built, even when its source branch is
 * absent; only its fields end up null. Lists behave differently: when ads, categories, helpers,
 * images, colors or tags are absent, the argument itself is null rather than an empty list.
 * Several arguments to ItemDetailViewEntity, MemberEntity and PropertyEntity are positional, so
 * they must stay in the constructors' declared parameter order; reordering either side would
 * silently put values into the wrong parameters.
 */
fun ItemDetailResponse.toEntity(): ItemDetailEntity {
    // Worked case: if data is null and extra is null, the result still holds a full
    // ItemDetailViewEntity. Its description, title, timestamp and every nested field are null, and
    // its list fields are null too. The result also holds an ExtraReportEntity whose flags is
    // null. The extra part is mapped independently of data, so flags survive even when data is
    // missing. Every present list is passed through toMutableList, which builds a new mutable
    // list. The exception is tags, which is copied directly without a toEntity step.
    return ItemDetailEntity(
        data = ItemDetailViewEntity(
            ActivityEntity(
                isWish = data?.activity?.isWish
            ),
            data?.ads?.toEntity()?.toMutableList(),
            AuthorityEntity(
                canChat = data?.authority?.canChat,
                canParcel = data?.authority?.canParcel,
                canPayment = data?.authority?.canPayment,
                canUpdate = data?.authority?.canUpdate
            ),
            BrandEntity(
                brandIdx = data?.brand?.brandIdx,
                korean = data?.brand?.korean,
                english = data?.brand?.english,
                name = data?.brand?.name
            ),
            data?.categories?.toEntity()?.toMutableList(),
            CountEntity(
                comment = data?.count?.comment,
                visit = data?.count?.visit,
                wish = data?.count?.wish
            ),
            data?.description,
            DragupEntity(
                isScheduled = data?.dragup?.isScheduled,
                scheduleIdx = data?.dragup?.scheduleIdx,
                count = data?.dragup?.count
            ),
            data?.helpers?.toEntity()?.toMutableList(),
            data?.images?.toEntity()?.toMutableList(),
            InventoryEntity(
                stock = data?.inventory?.stock
            ),
            data?.linkUrl,
            MemberEntity(
                count = CountMemberEntity(
                    review = ReviewEntity(
                        post = data?.member?.count?.review?.post,
                        good = data?.member?.count?.review?.good,
                        bad = data?.member?.count?.review?.bad
                    ),
                    item = data?.member?.count?.item,
                    opinion = data?.member?.count?.opinion,
                    rating = data?.member?.count?.rating,
                ),
                IdentityEntity(
                    memberIdx = data?.member?.identity?.memberIdx,
                    domain = data?.member?.identity?.domain,
                    nick = data?.member?.identity?.nick
                ),
                isBiz = data?.member?.isBiz,
                linkUrl = data?.member?.linkUrl,
                ProfileEntity(
                    imageUrl = data?.member?.profile?.imageUrl,
                    level = data?.member?.profile?.level
                ),
                ReputationEntity(
                    score = data?.member?.reputation?.score
                ),
                type = data?.member?.type
            ),
            PromotionEntity(
                imageUrl = data?.promotion?.imageUrl,
                linkUrl = data?.promotion?.linkUrl
            ),
            PropertyEntity(
                delivery = DeliveryEntity(
                    method = MethodEntity(
                        code = data?.property?.delivery?.method?.code,
                        name = data?.property?.delivery?.method?.name
                    ),
                    payer = PayerEntity(
                        code = data?.property?.delivery?.payer?.code,
                        name = data?.property?.delivery?.payer?.name
                    ),
                    parcel = ParcelEntity(
                        division = DivisionEntity(
                            code = data?.property?.delivery?.parcel?.division?.code,
                            name = data?.property?.delivery?.parcel?.division?.name
                        ),
                        cvs = CvsEntity(
                            code = data?.property?.delivery?.parcel?.cvs?.code,
                            name = data?.property?.delivery?.parcel?.cvs?.name,
                        )
                    ),
                    fee = data?.property?.delivery?.fee
                ),
                hasDeliveryFee = data?.property?.hasDeliveryFee,
                isDirectDeal = data?.property?.isDirectDeal,
                location = LocationEntity(
                    address = data?.property?.location?.address,
                    latitude = data?.property?.location?.latitude,
                    longitude = data?.property?.location?.longitude
                ),
                price = PriceEntity(
                    amount = data?.property?.price?.amount,
                    text = data?.property?.price?.text
                ),
                sellMethod = SellMethodEntity(
                    code = data?.property?.sellMethod?.code,
                    name = data?.property?.sellMethod?.name,
                ),
                sellState = SellStateEntity(
                    code = data?.property?.sellState?.code,
                    isDeal = data?.property?.sellState?.isDeal,
                    name = data?.property?.sellState?.name
                ),
                type = data?.property?.type,
                usedType = UsedTypeEntity(
                    code = data?.property?.usedType?.code,
                    name = data?.property?.usedType?.name
                )
            ),
            ShareEntity(
                linkUrl = data?.share?.linkUrl
            ),
            SizeEntity(
                name = data?.size?.name,
                sizeIdx = data?.size?.sizeIdx
            ),
            data?.tags?.toMutableList(),
            data?.timeago,
            data?.timestamp,
            data?.title,
            VideoEntity(
                imageUrl = data?.video?.imageUrl,
                videoUrl = data?.video?.videoUrl
            ),
            data?.colors?.toEntity()?.toMutableList(),
            data?.badge,
        ),
        extra = ExtraReportEntity(
            flags = extra?.flags?.toEntity()?.toMutableList()
        )
    )
}
