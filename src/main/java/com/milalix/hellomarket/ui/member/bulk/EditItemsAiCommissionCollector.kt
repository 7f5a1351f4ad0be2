/*
 * Passes each AI commission edit result to the view model's itemEditComplete, tagged with the edit
 * type set at construction.
 */
package com.milalix.hellomarket.ui.member.bulk

import com.milalix.hellomarket.common.constant.enums.member.ItemEditType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.me.entity.model.ItemValidEntity

import kotlinx.coroutines.flow.FlowCollector

internal class EditItemsAiCommissionCollector(
    private val viewModel: MemberItemEditViewModel,
    private val itemEditType: ItemEditType
) : FlowCollector<Resource<ItemValidEntity>> {
    override suspend fun emit(value: Resource<ItemValidEntity>) {
        // Each Resource is forwarded unfiltered, so one handler sees every state.
        viewModel.itemEditComplete(value, itemEditType)
    }
}
