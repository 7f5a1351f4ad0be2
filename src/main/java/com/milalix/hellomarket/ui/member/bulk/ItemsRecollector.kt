/*
 * Sends each received page of items to the activity's adapter. It uses a recycler view extension
 * that also takes the activity lifecycle.
 */
package com.milalix.hellomarket.ui.member.bulk

import androidx.paging.PagingData
import com.milalix.hellomarket.model.member.bulk.MemberItemEditUiModel
import com.milalix.hellomarket.utils.extension.submitData

class ItemsRecollector(private val activity: MemberItemEditActivity) : suspend (PagingData<MemberItemEditUiModel>) -> Unit {
    override suspend fun invoke(data: PagingData<MemberItemEditUiModel>) {
        activity.binding.recyclerView.submitData(activity.memberItemEditAdapter, data, activity.lifecycle)
    }
}
