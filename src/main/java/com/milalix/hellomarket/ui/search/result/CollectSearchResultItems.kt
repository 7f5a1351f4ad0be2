/*
 * Suspending callable forwarding to the activity's search-result item collection; invoke inside a
 * coroutine.
 */
package com.milalix.hellomarket.ui.search.result

internal class CollectSearchResultItems(private val activity: NewSearchResultActivity) {
    suspend operator fun invoke() {
        activity.collectSearchResultItems()
    }
}
