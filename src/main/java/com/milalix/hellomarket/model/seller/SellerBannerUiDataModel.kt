/*
 * Holds one banner's image, link and type strings, all defaulting to empty; only imageUrl is var,
 * so it alone can be reassigned after construction.
 */
package com.milalix.hellomarket.model.seller

data class SellerBannerUiDataModel(
    var imageUrl: String = "",
    val linkUrl: String = "",
    val bannerType: String = ""
)
