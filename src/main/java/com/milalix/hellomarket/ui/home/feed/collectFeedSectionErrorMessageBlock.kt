/*
 * A suspending extension that forwards directly to the fragment's collectFeedSectionErrorMessage.
 */
package com.milalix.hellomarket.ui.home.feed

suspend fun HomeFeedFragment.collectFeedSectionErrorMessageBlock() {
    collectFeedSectionErrorMessage()
}
