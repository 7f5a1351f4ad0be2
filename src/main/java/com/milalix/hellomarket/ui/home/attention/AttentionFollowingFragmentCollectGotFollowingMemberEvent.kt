package com.milalix.hellomarket.ui.home.attention

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that runs the fragment's got-following-member event collector. */
internal val AttentionFollowingFragment.collectGotFollowingMemberEventBlock: suspend CoroutineScope.() -> Unit
    get() = {
        collectGotFollowingMemberEvent()
    }
