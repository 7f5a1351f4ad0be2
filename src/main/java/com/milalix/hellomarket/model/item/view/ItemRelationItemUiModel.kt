/*
 * Related items for display; the default instance is empty with hasUiModel false.
 */
package com.milalix.hellomarket.model.item.view

data class ItemRelationItemUiModel(
    val hasUiModel : Boolean = false,

    val items : List<RelationItemUiModel> = listOf()
)
