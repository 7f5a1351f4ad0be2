/*
 * Lets related items and Naver Shopping ad items share one list.
 */
package com.milalix.hellomarket.model.item.view

import com.milalix.hellomarket.model.ad.NaverShoppingItemUiModel

sealed class ItemRelationNaverShopping {
    data class Relation(val relation: RelationItemUiModel) : ItemRelationNaverShopping()
    data class NaverShopping(val naver: NaverShoppingItemUiModel) : ItemRelationNaverShopping()
}
