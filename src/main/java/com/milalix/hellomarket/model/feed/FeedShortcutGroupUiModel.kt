/*
 * Shortcut feed group: a feed type and shortcut entries with title, image and link URL.
 */
package com.milalix.hellomarket.model.feed

data class FeedShortcutGroupUiModel(
    val feedType: String = "",
    val items: List<ShortcutUiModel> = listOf()
) {
    data class ShortcutUiModel(
        val title: String,
        val imageUrl: String,
        val linkUrl: String
    )
}
