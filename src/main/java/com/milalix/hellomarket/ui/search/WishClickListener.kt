/*
 * Callback reporting that an item's wish state was toggled at a list position.
 */
package com.milalix.hellomarket.ui.search

interface WishClickListener {
    fun onWishClicked(itemIdx: String, isWish: Boolean, position: Int)
}
