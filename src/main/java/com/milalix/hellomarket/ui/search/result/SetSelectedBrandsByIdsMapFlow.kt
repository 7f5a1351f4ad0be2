package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.model.item.ItemBrandUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream success value, an item brand entity, to its [ItemBrandUiModel].
 */
class SetSelectedBrandsByIdsMapFlow(private val upstream: Flow<*>) :
    Flow<ItemBrandUiModel> {
    /**
     * The upstream may hold only successes with brand entities, such as the filter flow's output,
     * or mapping throws.
     */
    override suspend fun collect(collector: FlowCollector<ItemBrandUiModel>) {
        SetSelectedBrandsByIdsMapCollector(collector).let { upstream.collect(it) }
    }
}
