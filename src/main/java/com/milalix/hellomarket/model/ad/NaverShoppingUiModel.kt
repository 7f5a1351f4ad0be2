/*
 * The defaults mark a placeholder: isEmptyUiModel true with no items.
 */
package com.milalix.hellomarket.model.ad

data class NaverShoppingUiModel(
    val isEmptyUiModel: Boolean = true,
    val items: List<NaverShoppingItemUiModel> = emptyList()
)
