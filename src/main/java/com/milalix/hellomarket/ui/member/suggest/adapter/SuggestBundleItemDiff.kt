/*
 * Tells DiffUtil that rows are the same item when itemIdx matches. Their contents count as equal
 * only when the models compare equal.
 */
package com.milalix.hellomarket.ui.member.suggest.adapter

import androidx.recyclerview.widget.DiffUtil

import com.milalix.hellomarket.model.member.suggest.SuggestBundleItemUiModel

object SuggestBundleItemDiff : DiffUtil.ItemCallback<SuggestBundleItemUiModel>() {
    override fun areItemsTheSame(oldItem: SuggestBundleItemUiModel, newItem: SuggestBundleItemUiModel): Boolean {
        return oldItem.itemIdx == newItem.itemIdx
    }

    override fun areContentsTheSame(oldItem: SuggestBundleItemUiModel, newItem: SuggestBundleItemUiModel): Boolean {
        // Uses the model's equals, so a change to isChecked counts as a content change.
        return oldItem == newItem
    }
}
