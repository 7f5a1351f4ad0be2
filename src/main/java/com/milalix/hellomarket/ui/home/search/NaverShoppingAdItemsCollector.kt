/*
 * Suspending collect delegates to the fragment's collectNaverShoppingAdItems, returning once that
 * returns.
 */
package com.milalix.hellomarket.ui.home.search

internal class NaverShoppingAdItemsCollector(private val fragment: HomeSearchFragment) {
    suspend fun collect() {
        fragment.collectNaverShoppingAdItems()
    }
}
