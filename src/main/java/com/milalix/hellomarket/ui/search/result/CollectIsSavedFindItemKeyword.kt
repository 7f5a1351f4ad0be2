/*
 * Suspending callable that delegates to the activity's is-saved find-item keyword collection;
 * needs a coroutine.
 */
package com.milalix.hellomarket.ui.search.result

internal class CollectIsSavedFindItemKeyword(private val activity: NewSearchResultActivity) {
    suspend operator fun invoke() {
        activity.collectIsSavedFindItemKeyword()
    }
}
