/*
 * Holds one store's review summary for display: member id, nickname, three reputation ratings, a
 * rating count and a score. With all defaults it is an empty summary.
 */
package com.milalix.hellomarket.model.store.review

import android.os.Parcelable
import com.milalix.hellomarket.common.constant.enums.profile.review.ReputationRating
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties.
 */
@Parcelize
data class StoreReviewInfoUiModel (
    val memberIdx: String = "",
    val nickName: String = "",
    val itemRating: ReputationRating = ReputationRating.EMPTY,
    val chatRating: ReputationRating = ReputationRating.EMPTY,
    val priceRating: ReputationRating = ReputationRating.EMPTY,
    val ratingCount: Int = 0,
    val reputationScore: String = ""
) : Parcelable
