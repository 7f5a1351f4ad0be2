/*
 * Suspending callable forwarding to the activity's free-charge collection; invoke only from a
 * coroutine.
 */
package com.milalix.hellomarket.ui.search.result

internal class CollectFreeCharge(private val activity: NewSearchResultActivity) {
    suspend operator fun invoke() {
        activity.collectFreeCharge()
    }
}
