/*
 * Handles a checkbox toggle on one row. It writes the new checked flag to the activity's adapter,
 * then recounts the checked rows to update the bottom enable layout and the checked count layout.
 */
package com.milalix.hellomarket.ui.member.bulk

import com.milalix.hellomarket.model.member.bulk.MemberItemEditUiModel

class CheckedItemHandler(private val activity: MemberItemEditActivity) : (List<MemberItemEditUiModel>, MemberItemEditUiModel, Int, Boolean) -> Unit {
    override
    operator fun invoke(items: List<MemberItemEditUiModel>, selectedItem: MemberItemEditUiModel, position: Int, isChecked: Boolean) {
        // Rows are matched by itemIdx. If no row in the list has that index, the toggle is
        // ignored.
        items.find { it.itemIdx == selectedItem.itemIdx }?.run {
            val newUiModel = copy(isChecked = isChecked)
            activity.memberItemEditAdapter.updateChecked(position, newUiModel)
            // The count is taken over the adapter's current snapshot, not the passed list.
            val allItems = activity.memberItemEditAdapter.snapshot().items.count { it.isChecked }
            activity.setUpBottomEnableLayout(allItems)
            activity.setUpCheckedCountLayout(allItems)
        }
    }
}
