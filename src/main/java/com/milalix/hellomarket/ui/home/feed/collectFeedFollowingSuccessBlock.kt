/*
 * A suspending extension that forwards directly to the fragment's collectFeedFollowingSuccess.
 */
package com.milalix.hellomarket.ui.home.feed

suspend fun HomeFeedFragment.collectFeedFollowingSuccessBlock() {
    collectFeedFollowingSuccess()
}
