/*
 * Suspending callable that delegates to the activity's selected-category collection; needs a
 * coroutine.
 */
package com.milalix.hellomarket.ui.search.result

internal class CollectSelectedCategory(private val activity: NewSearchResultActivity) {
    suspend operator fun invoke() {
        activity.collectSelectedCategory()
    }
}
