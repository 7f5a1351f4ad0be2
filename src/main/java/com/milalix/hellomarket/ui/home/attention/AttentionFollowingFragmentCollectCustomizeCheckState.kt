package com.milalix.hellomarket.ui.home.attention

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that runs the fragment's customize-check-state collector. */
internal val AttentionFollowingFragment.collectCustomizeCheckStateBlock: suspend CoroutineScope.() -> Unit
    get() = {
        collectCustomizeCheckState()
    }
