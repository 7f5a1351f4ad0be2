package com.milalix.hellomarket.ui.home.attention

import androidx.paging.CombinedLoadStates

/** Suspend-adapted reference to the fragment's member loading state handler. */
internal val AttentionFollowingFragment.memberLoadingStateCollector: suspend (CombinedLoadStates) -> Unit
    get() = this::updateMemberLoadingState
