/*
 * Suspending collect delegates to the fragment's collectSearchFilter, returning once that returns.
 */
package com.milalix.hellomarket.ui.home.search

internal class SearchFilterCollector(private val fragment: HomeSearchFragment) {
    suspend fun collect() {
        fragment.collectSearchFilter()
    }
}
