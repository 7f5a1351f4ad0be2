/*
 * Applies a changed search filter by storing it, resetting paging, refreshing results and
 * scrolling to the top.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.domain.base.entity.request.BasePageRequest

private fun collectSearchFilterAction(
    viewModel: SearchViewModel,
    fragment: HomeSearchFragment,
    state: SearchViewModel.SearchFilterViewState
) {
    // States not flagged for search are ignored, so no request, fetch or scroll happens.
    if (!state.isUpdatedForSearch) return

    viewModel.setRequest(state.searchFilter)
    viewModel.setPageRequest(
        BasePageRequest(
            60,
            sort = viewModel.sortState.value.itemSort.type
        )
    )
    fragment.handleAllCategorySearch()

    viewModel.getNewSearchItems()
    fragment.scrollToTop()
}
