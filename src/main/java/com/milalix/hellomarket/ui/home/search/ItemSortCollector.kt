/*
 * Collector for sort states that resets the page request to each new sort type and always scrolls
 * to the top. Fresh results are fetched only when the state is flagged for search.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.domain.base.entity.request.BasePageRequest
import kotlinx.coroutines.flow.FlowCollector

class ItemSortCollector(
    private val viewModel: SearchViewModel,
    private val fragment: HomeSearchFragment
) : FlowCollector<SearchViewModel.SortState> {
    override suspend fun emit(state: SearchViewModel.SortState) {
        // Every other page request field takes its default, so any earlier page setting is
        // discarded.
        viewModel.setPageRequest(BasePageRequest(sort = state.itemSort.type))
        if (state.isUpdatedForSearch) {
            viewModel.getNewSearchItems()
        }
        fragment.scrollToTop()
    }
}
