/*
 * Parcelable image and link for one shop item nested in RecommendSellerItemUiModel.
 */
package com.milalix.hellomarket.model.recommend.seller

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendSellerShopItemUiModel(
    val itemIdx: String = "",
    val imageUrl: String = "",
    val linkUrl: String = ""
) : Parcelable {

}
