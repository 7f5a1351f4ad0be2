/*
 * Maps a nullable list of ad banner entities to banner UI models, turning missing indexes and URLs
 * into empty strings.
 */
package com.milalix.hellomarket.model.feed

import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.banner.AdBannerItemEntity
import com.milalix.hellomarket.utils.extension.toStringOrEmpty

/**
 * [AdBannerItemEntity] 를 Ui Model [FeedAdBannerGroupUiModel.AdBannerItemUiModel]로 변환
 */
fun List<AdBannerItemEntity>?.toUiModelList(): List<FeedAdBannerGroupUiModel.AdBannerItemUiModel> {
    // A null list yields an empty list, never null, and entity order is kept.
    return this?.map {
        FeedAdBannerGroupUiModel.AdBannerItemUiModel(
            adGroupIdx = it.adGroupIdx.toStringOrEmpty(),
            adGroupBannerIdx = it.adGroupBannerIdx.toStringOrEmpty(),
            imageUrl = it.imageUrl.orEmpty(),
            linkUrl = it.linkUrl.orEmpty()
        )
    } ?: listOf()
}
