/*
 * Hands the list from each category UI model to the view model's setCategories, together with the
 * emptyItems flag fixed when the collector is built.
 */
package com.milalix.hellomarket.ui.member.bulk

import com.milalix.hellomarket.model.member.bulk.MemberItemCategoryUiModel

import kotlinx.coroutines.flow.FlowCollector

internal class MemberItemCategoryCollector(
    private val viewModel: MemberItemEditViewModel,
    private val emptyItems: Boolean
) : FlowCollector<MemberItemCategoryUiModel> {
    override suspend fun emit(value: MemberItemCategoryUiModel) {
        viewModel.setCategories(value.list, emptyItems)
    }
}
