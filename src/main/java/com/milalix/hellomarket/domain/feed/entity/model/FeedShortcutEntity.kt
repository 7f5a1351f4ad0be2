/*
 * A BaseFeedEntity subtype that holds a feed type, a private title and a nullable list of
 * shortcuts, each with a title, image URL and link URL.
 */
package com.milalix.hellomarket.domain.feed.entity.model

import com.milalix.hellomarket.domain.base.entity.BaseFeedEntity

/**
 * shortcuts is the only var here, so the list can be replaced after construction.
 */
data class FeedShortcutEntity (
    val feedType: String?,
    private val title: TitleEntity?,
    var shortcuts: List<ShortcutEntity>?
): BaseFeedEntity() {
    data class TitleEntity (
        private val text: String?
    )

    data class ShortcutEntity (
        val title: String?,
        val imageUrl: String?,
        val linkUrl: String?
    )
}
