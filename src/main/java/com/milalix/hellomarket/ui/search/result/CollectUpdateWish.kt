/*
 * Suspending callable forwarding to the activity's wish-update collection; invoke only from a
 * coroutine.
 */
package com.milalix.hellomarket.ui.search.result

internal class CollectUpdateWish(private val activity: NewSearchResultActivity) {
    suspend operator fun invoke() {
        activity.collectUpdateWish()
    }
}
