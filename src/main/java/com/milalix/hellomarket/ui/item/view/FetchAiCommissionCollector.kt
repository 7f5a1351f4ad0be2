/*
 * Forwards every Resource<AiCommissionEntity> from a collected flow to
 * ItemViewViewModel.handleFetchAiCommission, so a flow's collect can take this object as its
 * collector.
 */
package com.milalix.hellomarket.ui.item.view

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.registration.entity.AiCommissionEntity
import kotlinx.coroutines.flow.FlowCollector

internal class FetchAiCommissionCollector(
    private val viewModel: ItemViewViewModel
) : FlowCollector<Resource<AiCommissionEntity>> {

    override suspend fun emit(value: Resource<AiCommissionEntity>) {
        viewModel.handleFetchAiCommission(value)
    }
}
