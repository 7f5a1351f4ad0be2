/*
 * Tells ListAdapter how to match and compare entries between an old and a new list of
 * ItemRelationNaverShopping. Relation entries are the same item when their itemIdx matches, and
 * shopping entries when their clickUrl matches. Contents are compared with == on the wrapped
 * model.
 */
package com.milalix.hellomarket.ui.item.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milalix.hellomarket.model.item.view.ItemRelationNaverShopping

class RelationItemDiffCallback : DiffUtil.ItemCallback<ItemRelationNaverShopping>() {
    override fun areItemsTheSame(
        oldItem: ItemRelationNaverShopping,
        newItem: ItemRelationNaverShopping
    ): Boolean {
        // Entries of different subtypes are never the same item. A relation replaced by a shopping
        // entry at one position is therefore diffed as a removal plus an insertion.
        return if (oldItem is ItemRelationNaverShopping.Relation && newItem is ItemRelationNaverShopping.Relation) {
            oldItem.relation.itemIdx == newItem.relation.itemIdx
        } else if (oldItem is ItemRelationNaverShopping.NaverShopping && newItem is ItemRelationNaverShopping.NaverShopping) {
            oldItem.naver.clickUrl == newItem.naver.clickUrl
        } else {
            false
        }
    }

    override fun areContentsTheSame(
        oldItem: ItemRelationNaverShopping,
        newItem: ItemRelationNaverShopping
    ): Boolean {
        // DiffUtil calls this only for pairs that areItemsTheSame matched, so both sides share a
        // subtype here. A false result makes the row rebind with the new data.
        return if (oldItem is ItemRelationNaverShopping.Relation && newItem is ItemRelationNaverShopping.Relation) {
            oldItem.relation == newItem.relation
        } else if (oldItem is ItemRelationNaverShopping.NaverShopping && newItem is ItemRelationNaverShopping.NaverShopping) {
            oldItem.naver == newItem.naver
        } else {
            false
        }
    }
}
