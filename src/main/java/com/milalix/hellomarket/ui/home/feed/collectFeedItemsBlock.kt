/*
 * A suspending extension that simply forwards to the fragment's collectFeedItems.
 */
package com.milalix.hellomarket.ui.home.feed

suspend fun HomeFeedFragment.collectFeedItemsBlock() {
    collectFeedItems()
}
