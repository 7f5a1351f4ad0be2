/*
 * Suspending private helper that only delegates to the fragment's collectSelectedBrands call.
 */
package com.milalix.hellomarket.ui.home.search

private suspend fun collectSelectedBrandsAction(fragment: HomeSearchFragment) {
    fragment.collectSelectedBrands()
}
