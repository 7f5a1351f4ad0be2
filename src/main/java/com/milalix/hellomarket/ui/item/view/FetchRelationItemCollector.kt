/*
 * Flow collector that forwards each relation-item Resource to
 * ItemViewViewModel.handleFetchRelationItemResult, adding the itemIdx given at construction.
 */
package com.milalix.hellomarket.ui.item.view

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.item.entity.model.relation.RelationEntity
import kotlinx.coroutines.flow.FlowCollector

internal class FetchRelationItemCollector(
    private val viewModel: ItemViewViewModel,
    private val itemIdx: String
) : FlowCollector<Resource<RelationEntity>> {

    /**
     * The same itemIdx is passed with every emission from the flow.
     */
    override suspend fun emit(value: Resource<RelationEntity>) {
        viewModel.handleFetchRelationItemResult(value, itemIdx)
    }
}
