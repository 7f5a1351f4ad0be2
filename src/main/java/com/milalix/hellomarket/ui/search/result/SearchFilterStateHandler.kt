/*
 * Turns a search filter state into a fresh search: stores the filter, rebuilds the page request,
 * shows the keyword, reloads items and scrolls up.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.domain.base.entity.request.BasePageRequest

internal suspend fun handleSearchFilterState(
    model: SearchResultViewModel,
    activity: NewSearchResultActivity,
    value: SearchResultViewModel.SearchFilterViewState
) {
    // States not flagged for search leave everything untouched.
    if (!value.isUpdatedForSearch) return
    model.setRequest(value.searchFilter)
    // The current sort is read from the model so a filter change keeps the chosen order.
    val itemSort = model.sortState.value.itemSort
    model.setPageRequest(BasePageRequest(60, sort = itemSort.type))
    activity.setKeywordTextView(value.searchFilter.keyword)

    model.getNewSearchItems()
    activity.scrollToTop()
}
