/*
 * Builds the checkbox callback: it copies the item whose itemIdx matches with the new checked
 * state, stores it in the adapter at idx, then counts checked items in the adapter snapshot.
 */
package com.milalix.hellomarket.ui.member.suggest

import com.milalix.hellomarket.model.member.suggest.SuggestBundleItemUiModel

/**
 * first throws if no item in items shares selectedItem's itemIdx; idx goes to the adapter
 * unchanged.
 */
internal fun SuggestBundleActivity.checkedItemHandler(): (List<SuggestBundleItemUiModel>, SuggestBundleItemUiModel, Int, Boolean) -> Unit =
    { items, selectedItem, idx, isChecked ->
        val updateItem = items.first { it.itemIdx == selectedItem.itemIdx }
            .copy(isChecked = isChecked)
        suggestBundleItemAdapter.updateChecked(idx, updateItem)
        val checkedItems = suggestBundleItemAdapter.snapshot().items
        // 체크된 아이템 개수를 하단 영역에 전달합니다.
        showSuggestBundleBottom(checkedItems.count { it.isChecked })
    }
