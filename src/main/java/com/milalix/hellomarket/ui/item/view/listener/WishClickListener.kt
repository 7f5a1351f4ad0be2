/*
 * Callback interface reporting an item's wish toggle along with its wish state.
 */
package com.milalix.hellomarket.ui.item.view.listener

interface WishClickListener {
    fun onWishClicked(itemIdx: String, isWish: Boolean)
}
