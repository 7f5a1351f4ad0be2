/*
 * Reacts to a wish-count result by emitting a wish-state update for one list position into the
 * view model's stream.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.item.entity.model.CountEntity
import kotlinx.coroutines.flow.FlowCollector

internal class WishClickCollector(
    private val viewModel: SearchResultViewModel,
    private val inverseWish: Boolean,
    private val position: Int
) : FlowCollector<Resource<CountEntity>> {

    override suspend fun emit(value: Resource<CountEntity>) {
        // Non-success results emit nothing, so the wish state stays as it was.
        if (value !is Resource.Success) return
        // inverseWish and position are fixed at construction; the CountEntity payload is not read.
        viewModel._updateWishState.emit(SearchResultViewModel.UpdateWishViewState(inverseWish, position))
    }
}
