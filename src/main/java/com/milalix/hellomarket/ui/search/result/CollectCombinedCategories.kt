/*
 * Suspending callable that delegates to the activity's combined-category collection; needs a
 * coroutine.
 */
package com.milalix.hellomarket.ui.search.result

internal class CollectCombinedCategories(private val activity: NewSearchResultActivity) {
    suspend operator fun invoke() {
        activity.collectCombinedCategories()
    }
}
