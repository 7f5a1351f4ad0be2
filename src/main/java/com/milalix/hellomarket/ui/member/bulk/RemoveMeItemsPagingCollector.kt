/*
 * Removes the given items from each PagingData snapshot and clears the checked flag on the items
 * that remain before sending it downstream.
 */
package com.milalix.hellomarket.ui.member.bulk

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map

import com.milalix.hellomarket.model.member.bulk.MemberItemEditUiModel

import kotlinx.coroutines.flow.FlowCollector

class RemoveMeItemsPagingCollector(
    private val downstream: FlowCollector<PagingData<MemberItemEditUiModel>>,
    private val items: List<MemberItemEditUiModel>
) : FlowCollector<PagingData<MemberItemEditUiModel>> {

    override suspend fun emit(value: PagingData<MemberItemEditUiModel>) {
        val result = value
            .filter { items.contains(it).not() }
            .map { data ->
                if (data.isChecked) data.isChecked = false

                data
            }

        downstream.emit(result)
    }
}
