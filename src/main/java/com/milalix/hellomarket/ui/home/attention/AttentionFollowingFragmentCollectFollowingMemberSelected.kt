package com.milalix.hellomarket.ui.home.attention

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that runs the fragment's following-member-selected collector. */
internal val AttentionFollowingFragment.collectFollowingMemberSelectedBlock: suspend CoroutineScope.() -> Unit
    get() = {
        collectFollowingMemberSelected()
    }
