/*
 * Forwards each combined paging load state to the activity so it can update its loading state.
 */
package com.milalix.hellomarket.ui.member.bulk

import androidx.paging.CombinedLoadStates

class LoadingStateReceiver(private val activity: MemberItemEditActivity) : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(states: CombinedLoadStates) {
        activity.updateMemberItemsLoadingState(states)
    }
}
