/*
 * Flow collector that hands each Result<NaverShoppingAdEntity> to
 * ItemViewViewModel.handleFetchNaverShoppingItemResult. It is typed on Result rather than
 * Resource.
 */
package com.milalix.hellomarket.ui.item.view

import com.milalix.hellomarket.domain.ad.naver.entity.NaverShoppingAdEntity
import com.milalix.hellomarket.domain.base.Result
import kotlinx.coroutines.flow.FlowCollector

internal class FetchNaverShoppingItemCollector(
    private val viewModel: ItemViewViewModel
) : FlowCollector<Result<NaverShoppingAdEntity>> {

    override suspend fun emit(value: Result<NaverShoppingAdEntity>) {
        viewModel.handleFetchNaverShoppingItemResult(value)
    }
}
