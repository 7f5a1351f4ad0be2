/*
 * Collects the result of a wish count request and, only on Success, emits an UpdateWishViewState
 * with the stored inverseWish flag and position into the view model's _updateWishState. Other
 * resource cases are ignored.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.item.entity.model.CountEntity
import kotlinx.coroutines.flow.FlowCollector

private class WishStateCollector<T>(
    private val viewModel: SearchViewModel,
    private val inverseWish: Boolean,
    private val position: Int,
) : FlowCollector<Resource<CountEntity>> {
    override suspend fun emit(resource: Resource<CountEntity>) {
        if (resource is Resource.Success) {
            viewModel._updateWishState.emit(SearchViewModel.UpdateWishViewState(inverseWish, position))
        }
    }
}
