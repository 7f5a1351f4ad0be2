/*
 * Returns a deferred supplier that picks the paging flow by item type: MEMBER asks for the
 * activity's member items and WISH for wish items, and nothing is requested until it is invoked.
 */
package com.milalix.hellomarket.ui.member.suggest

import androidx.paging.PagingData
import com.milalix.hellomarket.common.constant.enums.member.suggest.SuggestBundleItemType
import com.milalix.hellomarket.model.member.suggest.SuggestBundleItemUiModel
import kotlinx.coroutines.flow.Flow

internal fun itemsFlowProvider(
    itemType: SuggestBundleItemType,
    model: SuggestBundleViewModel,
    activity: SuggestBundleActivity
): () -> Flow<PagingData<SuggestBundleItemUiModel>> = {
    when(itemType) {
        // memberIdx is read each time the returned lambda runs, not when it is built.
        SuggestBundleItemType.MEMBER -> model.getMemberItems(activity.memberIdx)
        SuggestBundleItemType.WISH -> model.getWishItems()
    }
}
