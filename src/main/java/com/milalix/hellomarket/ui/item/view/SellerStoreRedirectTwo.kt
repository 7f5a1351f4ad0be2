/*
 * Opens a seller's store by passing the seller's member index and the held Context to
 * AppUrlScheme.redirectStore. It works the same way as SellerStoreRedirectOne.
 */
package com.milalix.hellomarket.ui.item.view

import android.content.Context
import com.milalix.hellomarket.model.item.view.ItemSellerInfoUiModel
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme

internal class SellerStoreRedirectTwo(
    private val context: Context
) : ((ItemSellerInfoUiModel) -> Unit) {
    override fun invoke(seller: ItemSellerInfoUiModel) {
        val memberIdx = seller.sellerInfo.memberIdx
        AppUrlScheme.redirectStore(memberIdx, context)
    }
}
