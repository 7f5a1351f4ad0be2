/*
 * Renders search results once loading has finished, and always refreshes the load-state view. For
 * non-empty results it also hides the loading layout, requests ad items if none are present and
 * resets the tracking adapter.
 */
package com.milalix.hellomarket.ui.home.search

import androidx.core.view.isVisible
import com.milalix.hellomarket.domain.base.Resource

private fun collectSearchResultItemsAction(
    viewModel: SearchViewModel,
    fragment: HomeSearchFragment,
    state: SearchViewModel.SearchResultItemViewState
) {
    // The view model's current status is checked here, not the status carried by the passed state.
    if (viewModel.searchResultItemState.value.status !is Resource.Loading) {
        fragment.handleSearchResults(state)
        if (state.items.isNotEmpty()) {
            fragment.binding.includeLoadState.layoutRoot.isVisible = false
            // Ad items are fetched only when the adapter has none yet, using the current search
            // filter.
            if (!fragment.searchResultItemAdapter.isAddedNaverItems()) {
                viewModel.fetchNaverAdItems(viewModel.searchFilterState.value.searchFilter)
            }
            fragment.mItemTrackingListener?.setAdapter()
        }
    }
    fragment.handleLoadState(state)
}
