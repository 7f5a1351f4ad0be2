/*
 * Pairs each feed kind with a fixed type name string, held in the type property.
 */
package com.milalix.hellomarket.data.feed

enum class FeedType(val type: String) {
    FEED_ITEM("FeedItem"),
    FEED_CURATION_ITEM("FeedCurationItem"),
    FEED_CURATION_MEMBER("FeedCurationMember"),
    FEED_CURATION_DISCOUNT_ITEM("FeedCurationDiscountItem"),
    FEED_SHORTCUT("FeedShortcut"),
}
