/*
 * Suspending collect delegates to the fragment's collectShowBottomNavigation, returning once that
 * returns.
 */
package com.milalix.hellomarket.ui.home.search

internal class ShowBottomNavigationCollector(private val fragment: HomeSearchFragment) {
    suspend fun collect() {
        fragment.collectShowBottomNavigation()
    }
}
