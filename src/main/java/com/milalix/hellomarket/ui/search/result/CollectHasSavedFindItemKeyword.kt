/*
 * Suspending callable forwarding to the activity's saved find-item keyword check; invoke inside a
 * coroutine.
 */
package com.milalix.hellomarket.ui.search.result

internal class CollectHasSavedFindItemKeyword(private val activity: NewSearchResultActivity) {
    suspend operator fun invoke() {
        activity.collectHasSavedFindItemKeyword()
    }
}
