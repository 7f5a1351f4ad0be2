/*
 * Holds mutable state for an ad banner group: a refresh flag, an adjusted height and a list of
 * items, each with identifiers plus image and link URLs.
 */
package com.milalix.hellomarket.model.feed

data class FeedAdBannerGroupUiModel(
    var isAllRefresh: Boolean = true,
    var adjustedHeight: Int = 0,
    var items: List<AdBannerItemUiModel> = listOf(),
) {
    data class AdBannerItemUiModel(
        val adGroupIdx: String = "",
        val adGroupBannerIdx: String = "", // 배너이미지의 식별자
        val imageUrl: String = "",
        val linkUrl: String = "",
    )
}
