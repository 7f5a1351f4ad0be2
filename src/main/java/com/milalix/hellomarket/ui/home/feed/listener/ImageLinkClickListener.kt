package com.milalix.hellomarket.ui.home.feed.listener

/**
 * 이미지 링크 클릭 리스너
 */
interface ImageLinkClickListener {
    /**
     * 이미지 링크 클릭 (베너 클릭)
     * @param adGroupIdx 광고 그룹 식별자
     * @param adGroupBannerIdx 광고 베너 식별자
     * @param imageUrl 이미지 URL
     * @param linkUrl 링크 URL
     */
    fun onImageLinkClicked(
        adGroupIdx: String,
        adGroupBannerIdx: String,
        imageUrl: String,
        linkUrl: String
    )
}
