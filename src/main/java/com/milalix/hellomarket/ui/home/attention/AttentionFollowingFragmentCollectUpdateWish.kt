package com.milalix.hellomarket.ui.home.attention

import kotlinx.coroutines.CoroutineScope

/** Coroutine block that runs the fragment's wish-update collector. */
internal val AttentionFollowingFragment.collectUpdateWishBlock: suspend CoroutineScope.() -> Unit
    get() = {
        collectUpdateWish()
    }
