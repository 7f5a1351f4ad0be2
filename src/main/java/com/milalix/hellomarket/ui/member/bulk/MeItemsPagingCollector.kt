/*
 * Turns each PagingData of search item entities into edit UI models before passing it downstream,
 * as the inner step of MeItemsPagingFlow.
 */
package com.milalix.hellomarket.ui.member.bulk

import androidx.paging.PagingData
import androidx.paging.map

import com.milalix.hellomarket.domain.newsearch.entity.model.search.NewSearchItemDataEntity
import com.milalix.hellomarket.model.member.bulk.MemberItemEditUiModel
import com.milalix.hellomarket.model.member.bulk.toUiModel

import kotlinx.coroutines.flow.FlowCollector

class MeItemsPagingCollector(
    private val downstream: FlowCollector<PagingData<MemberItemEditUiModel>>
) : FlowCollector<PagingData<NewSearchItemDataEntity>> {

    override suspend fun emit(value: PagingData<NewSearchItemDataEntity>) {
        // PagingData.map is lazy, so toUiModel runs per item as pages load rather than here, and
        // emit suspends only until downstream accepts the wrapped snapshot.
        downstream.emit(value.map { data -> data.toUiModel() })
    }
}
