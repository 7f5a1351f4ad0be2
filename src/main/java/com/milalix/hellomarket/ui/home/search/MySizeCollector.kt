/*
 * Suspending collect delegates to the fragment's collectMySize, returning once that returns.
 */
package com.milalix.hellomarket.ui.home.search

internal class MySizeCollector(private val fragment: HomeSearchFragment) {
    suspend fun collect() {
        fragment.collectMySize()
    }
}
