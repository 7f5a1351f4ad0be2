/*
 * Hands each Resource emitted by an item-validation flow to the view model's itemEditComplete,
 * along with the edit type and sell state fixed when the collector was built.
 */
package com.milalix.hellomarket.ui.member.bulk

import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.common.constant.enums.member.ItemEditType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.me.entity.model.ItemValidEntity

import kotlinx.coroutines.flow.FlowCollector

class ItemEditCompleteCollector(
    private val viewModel: MemberItemEditViewModel,
    private val itemEditType: ItemEditType,
    private val sellState: SellState
) : FlowCollector<Resource<ItemValidEntity>> {

    override suspend fun emit(value: Resource<ItemValidEntity>) {
        viewModel.itemEditComplete(value, itemEditType, sellState)
    }
}
