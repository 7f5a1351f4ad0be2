package com.milalix.hellomarket.ui.home.attention

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that runs the fragment's following-members-count collector. */
internal val AttentionFollowingFragment.collectFollowingMembersCountBlock: suspend CoroutineScope.() -> Unit
    get() = {
        collectFollowingMembersCount()
    }
