/*
 * Applies an emitted result state to the activity, with the load state handled in every case.
 */
package com.milalix.hellomarket.ui.search.result

import android.view.View

import com.milalix.hellomarket.domain.base.Resource

internal suspend fun handleSearchResultItemState(
    model: SearchResultViewModel,
    activity: NewSearchResultActivity,
    value: SearchResultViewModel.SearchResultItemViewState
) {
    // The check reads the model's current state rather than the emitted value, so results are
    // skipped while the model is still loading.
    if (model.searchResultItemState.value.status !is Resource.Loading) {
        activity.handleSearchResults(value)
        // With items present, the load-state view is hidden, ad items are requested unless the
        // adapter reports them already added, and tracking is rebound.
        if (value.items.isNotEmpty()) {
            activity.binding.includeLoadState.layoutRoot.visibility = View.GONE
            if (!activity.searchResultItemAdapter.isAddedNaverItems()) {
                model.fetchNaverAdItems(model.searchFilterState.value.searchFilter)
            }
            activity.mItemTrackingListener.setAdapter()
        }
    }
    activity.handleLoadState(value)
}
