/*
 * Each collect call collects the untyped upstream again and sends its values through
 * MeItemCategoriesCollector, which is given the downstream collector for category UI models.
 */
package com.milalix.hellomarket.ui.member.bulk

import com.milalix.hellomarket.model.member.bulk.MemberItemCategoryUiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeItemCategoriesFlow(
    private val upstream: Flow<Any>
) : Flow<MemberItemCategoryUiModel> {

    override suspend fun collect(collector: FlowCollector<MemberItemCategoryUiModel>) {
        upstream.collect(MeItemCategoriesCollector(collector))
    }
}
