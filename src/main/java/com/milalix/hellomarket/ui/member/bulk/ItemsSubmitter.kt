/*
 * Does the same as ItemsRecollector: each received page of items goes to the activity's adapter
 * through the lifecycle-aware recycler view extension.
 */
package com.milalix.hellomarket.ui.member.bulk

import androidx.paging.PagingData
import com.milalix.hellomarket.model.member.bulk.MemberItemEditUiModel
import com.milalix.hellomarket.utils.extension.submitData

class ItemsSubmitter(private val activity: MemberItemEditActivity) : suspend (PagingData<MemberItemEditUiModel>) -> Unit {
    override suspend fun invoke(data: PagingData<MemberItemEditUiModel>) {
        activity.binding.recyclerView.submitData(activity.memberItemEditAdapter, data, activity.lifecycle)
    }
}
