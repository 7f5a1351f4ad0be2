/*
 * Suspending collect delegates to the fragment's collectFreeCharge, returning once that returns.
 */
package com.milalix.hellomarket.ui.home.search

internal class FreeChargeCollector(private val fragment: HomeSearchFragment) {
    suspend fun collect() {
        fragment.collectFreeCharge()
    }
}
