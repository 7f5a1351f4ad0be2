/*
 * Suspending collect delegates to the fragment's collectGender, returning once that returns.
 */
package com.milalix.hellomarket.ui.home.search

internal class GenderCollector(private val fragment: HomeSearchFragment) {
    suspend fun collect() {
        fragment.collectGender()
    }
}
