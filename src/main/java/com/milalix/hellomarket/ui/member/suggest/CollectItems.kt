/*
 * Suspends until getItems returns the paging flow, starts collecting it in scope so each
 * PagingData is submitted to the list, then sets up load-state handling in that scope.
 */
package com.milalix.hellomarket.ui.member.suggest

import androidx.paging.PagingData
import com.milalix.hellomarket.model.member.suggest.SuggestBundleItemUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal suspend fun SuggestBundleActivity.collectItems(
    scope: CoroutineScope,
    getItems: suspend () -> Flow<PagingData<SuggestBundleItemUiModel>>
) {
    // launchIn returns at once, so the load-state setup below runs without waiting for any page.
    getItems()
        .onEach { submitSuggestBundleItems(it) }
        .launchIn(scope)
    scope.setHandleLoadStateUpdate()
}
