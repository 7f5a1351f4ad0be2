/*
 * Suspending private helper that only delegates to the fragment's collectViewType call.
 */
package com.milalix.hellomarket.ui.home.search

private suspend fun collectViewTypeAction(fragment: HomeSearchFragment) {
    fragment.collectViewType()
}
