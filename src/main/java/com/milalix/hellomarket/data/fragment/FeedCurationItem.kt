/*
 * Holds the parsed shape of a feed curation item as nested data classes, where everything is
 * nullable except each item's type name and payload and the title's text.
 */
package com.milalix.hellomarket.data.fragment

import com.milalix.hellomarket.data.type.FeedType

data class FeedCurationItem(
    val title: Title?,
    val type: FeedType?,
    val featuredIdx: Int?,
    val link: String?,
    val items: List<Item>?
) {
    /**
     * @param text 제목
     */
    data class Title(
        val text: String,
        val template: Template?
    )

    /**
     * @param __typename 상품타입
     */
    data class Item(
        val __typename: String,
        val itemForFeedCurationItem: ItemForFeedCurationItem
    )

    /**
     * Pairs the template's type name with its FeedTitleTemplate content.
     */
    data class Template(
        val __typename: String,
        val feedTitleTemplate: FeedTitleTemplate
    )
}
