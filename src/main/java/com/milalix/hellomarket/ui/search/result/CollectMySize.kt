/*
 * Suspending callable forwarding to the activity's my-size collection; invoke only from a
 * coroutine.
 */
package com.milalix.hellomarket.ui.search.result

internal class CollectMySize(private val activity: NewSearchResultActivity) {
    suspend operator fun invoke() {
        activity.collectMySize()
    }
}
