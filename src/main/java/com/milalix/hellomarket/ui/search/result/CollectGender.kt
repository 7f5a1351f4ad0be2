/*
 * Suspending callable that delegates to the activity's gender collection; needs a coroutine.
 */
package com.milalix.hellomarket.ui.search.result

internal class CollectGender(private val activity: NewSearchResultActivity) {
    suspend operator fun invoke() {
        activity.collectGender()
    }
}
