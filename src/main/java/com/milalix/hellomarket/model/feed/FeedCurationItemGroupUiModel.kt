/*
 * Immutable UI data for one curated feed group: a title with an optional text template, a link and
 * a list of items. Every property has a default, so an empty group can be built with no arguments.
 */
package com.milalix.hellomarket.model.feed

data class FeedCurationItemGroupUiModel(
    val feedType: String = "",
    val featuredIdx: String = "",
    val feedTitle: FeedTitleUiModel = FeedTitleUiModel(),
    val feedLink:String = "",
    val items: List<FeedCurationItemUiModel> = listOf(),
) {
    data class FeedTitleUiModel(
        val text: String = "",
        val template: FeedTitleTemplateUiModel = FeedTitleTemplateUiModel(),
    )

    data class FeedTitleTemplateUiModel(
        val text: String = "",
        val params: List<String> = listOf(),
        val color: String = ""
    )

    /**
     * Repeats the group's feedType and featuredIdx, so a single item can be handled without its
     * parent group.
     */
    data class FeedCurationItemUiModel(
        val feedType: String = "",
        val featuredIdx: String = "",
        val itemIdx: Long = 0,
        val price: Long = 0,
        val brandIdx: Int = 0,
        val brandKorean: String = "",
        val brandEnglish: String = "",
        val imageUrl: String = "",
        val isWish: Boolean = false,
        val sellStateCode: String= ""
    )
}
