/*
 * Opens a seller's store from the item screen. It creates an IntentBuilder, sets "FROM" to the
 * item-view activity type, and passes that builder with the seller's member index to
 * AppUrlScheme.redirectStore.
 */
package com.milalix.hellomarket.ui.item.view

import android.content.Context
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.model.item.view.ItemSellerInfoUiModel
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme

internal class SellerRedirectListener(
    private val context: Context
) : ((ItemSellerInfoUiModel) -> Unit) {
    override fun invoke(seller: ItemSellerInfoUiModel) {
        val bundles = IntentBuilder
            .getBuilder(context)
            .withParams("FROM", ActivityType.ITEM_VIEW_ACTIVITY.type)

        val memberIdx = seller.sellerInfo.memberIdx
        AppUrlScheme.redirectStore(memberIdx, bundles)
    }
}
