/*
 * Converts a nullable seller store entity into the seller-info UI model. A null store gives the
 * default model. Otherwise hasUiModel is set, the profile comes from data and the bundle discounts
 * come from sell. Every nested read uses safe calls plus a fallback extension, so missing branches
 * fill fields with fallbacks instead of failing.
 */
package com.milalix.hellomarket.model.item.view

import com.milalix.hellomarket.domain.member.entity.model.store.DataEntity
import com.milalix.hellomarket.domain.member.entity.model.store.DiscountsEntity
import com.milalix.hellomarket.domain.member.entity.model.store.MemberStoreEntity
import com.milalix.hellomarket.domain.member.entity.model.store.MemberStoreSellEntity
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.toFloatOrZero
import com.milalix.hellomarket.utils.extension.toStringOrEmpty

fun MemberStoreEntity?.toUiModel(): ItemSellerInfoUiModel {
    return if (this == null) {
        ItemSellerInfoUiModel()
    } else {
        // A store whose data or sell is null still counts as present here, and the private
        // overloads below turn those nulls into fallback-filled models.
        ItemSellerInfoUiModel(
            hasUiModel = true,
            sellerInfo = data.toUiModel(),
            sellerSellInfo = sell.toUiModel()
        )
    }
}

private fun DataEntity?.toUiModel(): SellerInfoUiModel {
    return SellerInfoUiModel(
        creationTime = this?.creationTime.orEmpty(),
        profileImageUrl = this?.profile?.imageUrl.orEmpty(),
        memberIdx = this?.memberIdx.toStringOrEmpty(),
        nickName = this?.identity?.nick.orEmpty(),
        itemCount = this?.count?.item.orDefault(),
        followerCount = this?.count?.follower.orDefault(),
        reputationScore = this?.reputation?.score.orEmpty().toFloatOrZero(),
        reviewCount = this?.count?.rating.orDefault(),
        isFollowing = this?.authority?.isFollowing.orFalse()
    )
}

private fun MemberStoreSellEntity?.toUiModel(): SellerBundleDiscountUiModel {
    // A null sell or null discounts gives an empty list through orEmpty. Otherwise the tiers are
    // sorted ascending by minCount, so 3, 1, 2 become 1, 2, 3, and sortedWith keeps the source
    // order for equal counts.
    val list = this?.discounts?.map { entity ->
        entity.toUiMode()
    }
        ?.sortedWith(compareBy { model ->
            model.minCount
        })
        .orEmpty()
    return SellerBundleDiscountUiModel(discounts = list)
}

private fun DiscountsEntity?.toUiMode(): BundleDiscountUiModel {
    return BundleDiscountUiModel(
        discountIdx = this?.discountIdx.orDefault(),
        minCount = this?.bundle?.minCount.orDefault(),
        minPrice = this?.bundle?.minPrice.orDefault(),
        type = this?.discount?.type?.code.orEmpty(),
        value = this?.discount?.value.orDefault(),
        deliveryFee = this?.deliveryFee.orDefault()
    )
}
