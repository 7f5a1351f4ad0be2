/*
 * Maps a possibly null store DataEntity onto StoreReviewInfoUiModel without failing on missing
 * data. Each nested field is read through safe calls and replaced with an empty or default value
 * when absent. The three rating strings are turned into ReputationRating values by type.
 */
package com.milalix.hellomarket.model.store.review

import com.milalix.hellomarket.common.constant.enums.profile.review.ReputationRating
import com.milalix.hellomarket.domain.member.entity.model.store.DataEntity
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.toStringOrEmpty

/**
 * On a null receiver, nickName and reputationScore become empty strings. Each rating becomes
 * whatever getReputationRatingByType returns for an empty type.
 */
fun DataEntity?.toUiModel(): StoreReviewInfoUiModel {
    return StoreReviewInfoUiModel(
        memberIdx = this?.memberIdx.toStringOrEmpty(),
        nickName = this?.identity?.nick.orEmpty(),
        itemRating = ReputationRating.getReputationRatingByType(this?.reputation?.item?.rating.orEmpty()),
        chatRating = ReputationRating.getReputationRatingByType(this?.reputation?.chat?.rating.orEmpty()),
        priceRating = ReputationRating.getReputationRatingByType(this?.reputation?.price?.rating.orEmpty()),
        ratingCount = this?.count?.rating.orDefault(),
        reputationScore = this?.reputation?.score.orEmpty()
    )
}
