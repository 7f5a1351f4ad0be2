/*
 * Lists the kinds of rows a home feed can show, with no attached values.
 */
package com.milalix.hellomarket.common.constant.enums.home.feed

enum class FeedViewType {
    FEED_AD_BANNER,
    FEED_TITLE,
    FEED_ITEM,
    FEED_CURATION_ITEM,
    FEED_CURATION_MEMBER,
    FEED_CURATION_DISCOUNT_ITEM,
    FEED_SHORTCUT,
    FEED_SERVICE_INFO
}
