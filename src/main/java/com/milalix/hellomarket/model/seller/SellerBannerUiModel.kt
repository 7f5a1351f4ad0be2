/*
 * Groups seller banner entries in a mutable list that starts empty, so callers can append or
 * replace entries in place.
 */
package com.milalix.hellomarket.model.seller

data class SellerBannerUiModel(
    var banner: MutableList<SellerBannerUiDataModel> = mutableListOf()
)
