/*
 * Flow collector that writes each seller info and seller item pair into the view model's
 * _sellerState and keeps every other field of that state.
 */
package com.milalix.hellomarket.ui.item.view

import com.milalix.hellomarket.model.item.view.ItemSellerInfoUiModel
import com.milalix.hellomarket.model.item.view.ItemSellerItemUiModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SellerStateUpdater(
    private val viewModel: ItemViewViewModel
) : FlowCollector<Pair<ItemSellerInfoUiModel, ItemSellerItemUiModel>> {

    override suspend fun emit(value: Pair<ItemSellerInfoUiModel, ItemSellerItemUiModel>) {
        (viewModel._sellerState)
            .update {
                // The copy runs inside MutableStateFlow.update, which retries if the state changes
                // concurrently. Fields set by other writers in between are kept.
                it.copy(
                    sellerUiModel = value.first,
                    sellerItemUiModel = value.second
                )
            }
    }
}
