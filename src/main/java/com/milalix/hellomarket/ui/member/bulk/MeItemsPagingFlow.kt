/*
 * Cold paging flow that shows search item entities as edit UI models; each collect subscribes to
 * the upstream and converts every snapshot it emits through MeItemsPagingCollector.
 */
package com.milalix.hellomarket.ui.member.bulk

import androidx.paging.PagingData

import com.milalix.hellomarket.domain.newsearch.entity.model.search.NewSearchItemDataEntity
import com.milalix.hellomarket.model.member.bulk.MemberItemEditUiModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MeItemsPagingFlow(
    private val upstream: Flow<PagingData<NewSearchItemDataEntity>>
) : Flow<PagingData<MemberItemEditUiModel>> {

    override suspend fun collect(collector: FlowCollector<PagingData<MemberItemEditUiModel>>) {
        upstream.collect(MeItemsPagingCollector(collector))
    }
}
