/*
 * Extracts the UI model from a Feed of the matching subtype; for any other subtype it returns a
 * default-constructed model rather than throwing.
 */
package com.milalix.hellomarket.model.feed

fun Feed.toFeedItemUiModel(): FeedItemUiModel {
    return (this as? Feed.FeedItem)?.uiModel ?: FeedItemUiModel()
}

fun Feed.toFeedCurationItemGroupUiModel(): FeedCurationItemGroupUiModel {
    return (this as? Feed.FeedCurationItem)?.uiModel ?: FeedCurationItemGroupUiModel()
}

fun Feed.toFeedCurationDiscountGroupUiModel(): FeedCurationDiscountItemGroupUiModel {
    return (this as? Feed.FeedCurationDiscountItem)?.uiModel ?: FeedCurationDiscountItemGroupUiModel()
}
