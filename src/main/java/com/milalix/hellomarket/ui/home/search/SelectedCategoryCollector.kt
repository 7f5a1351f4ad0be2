/*
 * Suspending collect delegates to the fragment's collectSelectedCategory, returning once that
 * returns.
 */
package com.milalix.hellomarket.ui.home.search

internal class SelectedCategoryCollector(private val fragment: HomeSearchFragment) {
    suspend fun collect() {
        fragment.collectSelectedCategory()
    }
}
