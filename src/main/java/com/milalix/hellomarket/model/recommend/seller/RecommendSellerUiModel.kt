/*
 * Converts nullable recommended-seller domain entities into UI models, so that a null entity or
 * list still yields a usable model. A null text field becomes an empty string, and numbers and
 * flags go through the orDefault and orFalse helpers. Each seller's shop items are converted by
 * toShopItemUiModel inside the seller mapping.
 */
package com.milalix.hellomarket.model.recommend.seller

import com.milalix.hellomarket.common.constant.enums.common.Gender
import com.milalix.hellomarket.domain.recommend.entity.seller.RecommendSellerItemEntity
import com.milalix.hellomarket.domain.recommend.entity.seller.RecommendSellerResultEntity
import com.milalix.hellomarket.domain.recommend.entity.seller.RecommendSellerShopItemEntity
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.toStringOrEmpty

/**
 * A null receiver still builds a model. A missing gender or code is passed to the lookup as an
 * empty string.
 */
fun RecommendSellerResultEntity?.toUiModel(): RecommendSellerInfoUiModel {
    return RecommendSellerInfoUiModel(
        startAge = this?.startAge.orDefault(),
        endAge = this?.endAge.orDefault(),
        gender = Gender.getGenderByIgnoringCaseCode(this?.gender?.code ?: "")
    )
}

fun List<RecommendSellerItemEntity>?.toUiModel(): List<RecommendSellerItemUiModel> {
    // A null list maps to an empty list, not null.
    return this?.map {
        // The member index goes through orDefault before it becomes a string.
        RecommendSellerItemUiModel(
            memberIdx = it.memberIdx.orDefault().toStringOrEmpty(),
            profileImageUrl = it.imageUrl ?: "",
            nickName = it.nick ?: "",
            itemCount = it.count?.item.orDefault(),
            isFollowing = it.isFollowing.orFalse(),
            items = it.items.toShopItemUiModel()
        )
    } ?: emptyList()
}

fun List<RecommendSellerShopItemEntity>?.toShopItemUiModel(): List<RecommendSellerShopItemUiModel> {
    // Each shop item's index follows the same orDefault-then-string rule.
    return this?.map {
        RecommendSellerShopItemUiModel(
            itemIdx = it.itemIdx.orDefault().toStringOrEmpty(),
            imageUrl = it.imageUrl ?: "",
            linkUrl = it.linkUrl ?: ""
        )
    } ?: emptyList()
}
