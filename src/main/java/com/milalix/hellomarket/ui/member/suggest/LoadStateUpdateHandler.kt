/*
 * Suspending bridge that forwards combined paging load states to handleLoadStateUpdate.
 */
package com.milalix.hellomarket.ui.member.suggest

import androidx.paging.CombinedLoadStates

internal suspend fun SuggestBundleActivity.onLoadStateUpdate(states: CombinedLoadStates) {
    handleLoadStateUpdate(states)
}
