/*
 * Wraps ItemViewViewModel.handleFetchItemResult as a suspend callable, so an item-detail Resource
 * can be handed on as a function value.
 */
package com.milalix.hellomarket.ui.item.view

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.item.entity.model.detail.ItemDetailEntity

internal class FetchItemResultHandler(
    private val viewModel: ItemViewViewModel
) {
    suspend operator fun invoke(result: Resource<ItemDetailEntity>) {
        viewModel.handleFetchItemResult(result)
    }
}
