/*
 * Flow collector that refreshes the activity's paging adapter when it receives a true value.
 */
package com.milalix.hellomarket.ui.member.bulk

import kotlinx.coroutines.flow.FlowCollector

class RefreshOnEmit(private val activity: MemberItemEditActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values are ignored, so only true values trigger a reload.
        if (value) {
            activity.memberItemEditAdapter.refresh()
        }
    }
}
