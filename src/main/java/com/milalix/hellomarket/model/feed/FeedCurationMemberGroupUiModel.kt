/*
 * Holds the display state for a curated member feed: one titled group, its members, and each
 * member's item thumbnails.
 */
package com.milalix.hellomarket.model.feed

data class FeedCurationMemberGroupUiModel(
    val feedType: String = "",
    val feedTitle: String = "",
    val items: List<FeedCurationMemberUiModel> = emptyList(),
) {
    /**
     * Every field has a default, so an instance can be built with no arguments; feedType is stored
     * on each member as well as on the group.
     */
    data class FeedCurationMemberUiModel(
        val feedType: String = "",
        val memberIdx: Int = 0,
        val memberImageUrl: String = "",
        val memberNick: String = "",
        val memberItemCount: Int = 0,
        val isFollowing: Boolean = false,
        val memberItems: List<FeedCurationMemberItemUiModel> = emptyList(),
    )

    data class FeedCurationMemberItemUiModel(
        val itemIdx: Long = 0,
        val imageUrl: String = "",
    )
}
