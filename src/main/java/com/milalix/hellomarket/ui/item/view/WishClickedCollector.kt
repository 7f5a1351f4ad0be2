/*
 * Flow collector that passes each wish-count Resource to ItemViewViewModel.handleWishClicked with
 * the itemIdx and isItemWishClicked captured at construction.
 */
package com.milalix.hellomarket.ui.item.view

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.item.entity.model.CountEntity
import kotlinx.coroutines.flow.FlowCollector

internal class WishClickedCollector(
    private val viewModel: ItemViewViewModel,
    private val itemIdx: String,
    private val isItemWishClicked: Boolean
) : FlowCollector<Resource<CountEntity>> {

    /**
     * isItemWishClicked is fixed per instance, so every emission reports the flag as it was when
     * the collector was built.
     */
    override suspend fun emit(value: Resource<CountEntity>) {
        viewModel.handleWishClicked(value, itemIdx, isItemWishClicked)
    }
}
