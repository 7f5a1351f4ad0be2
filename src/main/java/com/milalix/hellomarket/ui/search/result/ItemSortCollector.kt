/*
 * Applies each emitted sort state by rebuilding the page request with the new sort type, then
 * optionally reloading items.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.domain.base.entity.request.BasePageRequest

import kotlinx.coroutines.flow.FlowCollector

class ItemSortCollector(
    private val model: SearchResultViewModel,
    private val activity: NewSearchResultActivity
) : FlowCollector<SearchResultViewModel.SortState> {
    override suspend fun emit(value: SearchResultViewModel.SortState) {
        model.setPageRequest(BasePageRequest(sort = value.itemSort.type))
        // Items reload only for states flagged for search, but the list scrolls to top in every
        // case.
        if (value.isUpdatedForSearch) {
            model.getNewSearchItems()
        }
        activity.scrollToTop()
    }
}
