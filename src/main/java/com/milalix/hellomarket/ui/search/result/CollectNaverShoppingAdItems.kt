/*
 * Suspending callable that delegates to the activity's Naver Shopping ad item collection; needs a
 * coroutine.
 */
package com.milalix.hellomarket.ui.search.result

internal class CollectNaverShoppingAdItems(private val activity: NewSearchResultActivity) {
    suspend operator fun invoke() {
        activity.collectNaverShoppingAdItems()
    }
}
