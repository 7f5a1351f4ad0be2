/*
 * Holds one wish-list item for display; isChecked is a var so selection can change in place.
 */
package com.milalix.hellomarket.model.item.wish

data class WishItemUiModel(
    val itemIdx: Int = 0,
    val imageUrl: String = "",
    val priceAmount: Int = 0,
    val priceText: String = "",
    val brandName: String = "",
    val sizeName: String = "",
    var isChecked: Boolean = false,
)
