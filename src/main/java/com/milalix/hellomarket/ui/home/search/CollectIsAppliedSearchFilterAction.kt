/*
 * Suspending private helper that only delegates to the fragment's collectIsAppliedSearchFilter
 * call.
 */
package com.milalix.hellomarket.ui.home.search

private suspend fun collectIsAppliedSearchFilterAction(fragment: HomeSearchFragment) {
    fragment.collectIsAppliedSearchFilter()
}
