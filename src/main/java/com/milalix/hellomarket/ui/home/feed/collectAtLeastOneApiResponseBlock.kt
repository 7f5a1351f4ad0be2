/*
 * A suspending extension that forwards directly to the fragment's collectAtLeastOneApiResponse.
 */
package com.milalix.hellomarket.ui.home.feed

suspend fun HomeFeedFragment.collectAtLeastOneApiResponseBlock() {
    collectAtLeastOneApiResponse()
}
