/*
 * Parcelable data for one recommended seller and their shop items; only isFollowing is mutable, so
 * it can change without copy().
 */
package com.milalix.hellomarket.model.recommend.seller

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendSellerItemUiModel(
    val memberIdx: String = "",
    val profileImageUrl: String = "",
    val nickName: String = "",
    val itemCount: Int = 0,
    var isFollowing: Boolean = false,
    val items: List<RecommendSellerShopItemUiModel> = listOf()
) : Parcelable {

}
