/*
 * Suspending collect delegates to the fragment's collectUpdateWish, returning once that returns.
 */
package com.milalix.hellomarket.ui.home.search

internal class UpdateWishCollector(private val fragment: HomeSearchFragment) {
    suspend fun collect() {
        fragment.collectUpdateWish()
    }
}
