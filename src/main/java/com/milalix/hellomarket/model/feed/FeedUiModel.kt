package com.milalix.hellomarket.model.feed

/**
 * Feed 데이터를 나타내는 UiModel
 *
 * @param pageInfo 페이징을 위한 데이터 {@link PageInfoUiModel}
 * @param feeds 개별 피드 데이터 {@link Feed}
 */
data class FeedUiModel(
    val pageInfo: PageInfoUiModel = PageInfoUiModel(),
    val feeds: List<Feed> = listOf()
)
