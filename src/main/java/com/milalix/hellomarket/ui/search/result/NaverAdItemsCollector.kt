/*
 * Receives ad-keyword results from a flow and, for a Success only, hands the keyword entity to
 * SearchResultViewModel and then calls getNaverAdItems on it; loading, error and other states are
 * ignored.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.NaverAdKeywordEntity
import com.milalix.hellomarket.domain.base.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class NaverAdItemsCollector(
    private val viewModel: SearchResultViewModel
) : FlowCollector<Resource<NaverAdKeywordEntity>> {
    override suspend fun emit(value: Resource<NaverAdKeywordEntity>) {
        if (value is Resource.Success) {
            viewModel.setNaverRequest(value.value)
            viewModel.getNaverAdItems()
        }
    }
}
