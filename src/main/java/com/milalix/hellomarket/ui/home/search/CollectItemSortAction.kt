/*
 * Suspending private helper that only delegates to the fragment's collectItemSort call.
 */
package com.milalix.hellomarket.ui.home.search

private suspend fun collectItemSortAction(fragment: HomeSearchFragment) {
    fragment.collectItemSort()
}
