/*
 * Holds a seller item list and a flag that is set once a search result has been mapped.
 */
package com.milalix.hellomarket.model.item.view

data class ItemSellerItemUiModel(
    val hasUiModel: Boolean = false,
    var items: List<SellerItemUiModel> = emptyList()
)
