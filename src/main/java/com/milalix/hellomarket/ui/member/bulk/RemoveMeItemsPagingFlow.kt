/*
 * Wraps an edit-model paging flow so that every emitted snapshot loses the listed items and has
 * its remaining checks cleared, using the same list on each collect.
 */
package com.milalix.hellomarket.ui.member.bulk

import androidx.paging.PagingData

import com.milalix.hellomarket.model.member.bulk.MemberItemEditUiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoveMeItemsPagingFlow(
    private val upstream: Flow<PagingData<MemberItemEditUiModel>>,
    private val items: List<MemberItemEditUiModel>
) : Flow<PagingData<MemberItemEditUiModel>> {

    override suspend fun collect(collector: FlowCollector<PagingData<MemberItemEditUiModel>>) {
        upstream.collect(RemoveMeItemsPagingCollector(collector, items))
    }
}
