/*
 * Flow collector that passes each Naver ad keyword Resource to
 * ItemViewViewModel.handleFetchNaverAdKeyword, together with the item and search filter fixed at
 * construction.
 */
package com.milalix.hellomarket.ui.item.view

import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.NaverAdKeywordEntity
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.model.item.SearchFilter
import com.milalix.hellomarket.model.item.view.ItemUiModel
import kotlinx.coroutines.flow.FlowCollector

internal class FetchNaverAdKeywordCollector(
    private val viewModel: ItemViewViewModel,
    private val item: ItemUiModel,
    private val searchFilter: SearchFilter
) : FlowCollector<Resource<NaverAdKeywordEntity>> {

    /**
     * The same item and searchFilter go with every emission, so a new collector is needed if
     * either one changes.
     */
    override suspend fun emit(value: Resource<NaverAdKeywordEntity>) {
        viewModel.handleFetchNaverAdKeyword(value, item, searchFilter)
    }
}
