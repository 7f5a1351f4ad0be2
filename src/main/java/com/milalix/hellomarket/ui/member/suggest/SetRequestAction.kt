/*
 * Returns a deferred action that tells the view model which request to prepare for the item type,
 * passing the activity's memberIdx for both MEMBER and WISH.
 */
package com.milalix.hellomarket.ui.member.suggest

import com.milalix.hellomarket.common.constant.enums.member.suggest.SuggestBundleItemType

internal fun setRequestAction(
    itemType: SuggestBundleItemType,
    model: SuggestBundleViewModel,
    activity: SuggestBundleActivity
): () -> Unit = {
    when (itemType) {
        SuggestBundleItemType.MEMBER -> model.setMemberItemsRequest(activity.memberIdx)
        SuggestBundleItemType.WISH -> model.setWishItemsRequest(activity.memberIdx)
        else -> Unit
    }
}
