package com.milalix.hellomarket.ui.home.attention

import androidx.paging.CombinedLoadStates

/** Suspend-adapted reference to the fragment's member-items loading state handler. */
internal val AttentionFollowingFragment.memberItemsLoadingStateCollector: suspend (CombinedLoadStates) -> Unit
    get() = this::updateMemberItemsLoadingState
