package com.milalix.hellomarket.model.feed

/**
 * These casts never throw: a Feed of another subtype gets that model's empty default instead.
 */
fun Feed.toFeedItemUiModel(): FeedItemUiModel {
    val uiModel = (this as? Feed.FeedItem)?.uiModel ?: FeedItemUiModel()
    return uiModel
}

fun Feed.toFeedCurationItemGroupUiModel(): FeedCurationItemGroupUiModel {
    val uiModel = (this as? Feed.FeedCurationItem)?.uiModel ?: FeedCurationItemGroupUiModel()
    return uiModel
}

fun Feed.toFeedCurationDiscountGroupUiModel(): FeedCurationDiscountItemGroupUiModel {
    val uiModel = (this as? Feed.FeedCurationDiscountItem)?.uiModel ?: FeedCurationDiscountItemGroupUiModel()
    return uiModel
}
