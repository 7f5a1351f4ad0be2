/*
 * Suspending collect delegates to the fragment's collectCombinedCategories, returning once that
 * returns.
 */
package com.milalix.hellomarket.ui.home.search

internal class CombinedCategoriesCollector(private val fragment: HomeSearchFragment) {
    suspend fun collect() {
        fragment.collectCombinedCategories()
    }
}
