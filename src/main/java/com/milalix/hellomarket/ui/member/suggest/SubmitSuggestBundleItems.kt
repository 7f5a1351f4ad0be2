/*
 * Passes a PagingData snapshot to the submitData extension on the RecyclerView, together with the
 * item adapter and the activity lifecycle.
 */
package com.milalix.hellomarket.ui.member.suggest

import androidx.paging.PagingData
import com.milalix.hellomarket.model.member.suggest.SuggestBundleItemUiModel
import com.milalix.hellomarket.utils.extension.submitData

internal suspend fun SuggestBundleActivity.submitSuggestBundleItems(data: PagingData<SuggestBundleItemUiModel>) {
    binding.recyclerView.submitData(
        suggestBundleItemAdapter,
        data,
        lifecycle
    )
}
