/*
 * Suspending collect delegates to the fragment's collectSearchResultItems, returning once that
 * returns.
 */
package com.milalix.hellomarket.ui.home.search

internal class SearchResultItemsCollector(private val fragment: HomeSearchFragment) {
    suspend fun collect() {
        fragment.collectSearchResultItems()
    }
}
