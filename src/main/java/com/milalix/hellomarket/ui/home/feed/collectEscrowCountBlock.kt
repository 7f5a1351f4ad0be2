/*
 * A suspending extension that simply forwards to the fragment's collectEscrowCount.
 */
package com.milalix.hellomarket.ui.home.feed

suspend fun HomeFeedFragment.collectEscrowCountBlock() {
    collectEscrowCount()
}
