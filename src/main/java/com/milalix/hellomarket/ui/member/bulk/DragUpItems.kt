/*
 * Sends the chosen item indices to either the free or the paid drag-up use case, then routes each
 * emitted result through DragUpCollector back to the view model.
 */
package com.milalix.hellomarket.ui.member.bulk

import com.milalix.hellomarket.common.constant.enums.member.ItemEditDragUp
import com.milalix.hellomarket.common.constant.enums.member.ItemEditType
import com.milalix.hellomarket.domain.me.entity.request.body.ItemIdxBody

internal suspend fun MemberItemEditViewModel.dragUpItems(
    itemIdxList: List<Int>,
    dragUp: ItemEditDragUp,
    itemEditType: ItemEditType
) {
    val body = ItemIdxBody(itemIdx = itemIdxList)
    // Only FREE_DRAG_UP picks the free use case; any other ItemEditDragUp value goes to the paid
    // one.
    when (dragUp) {
        ItemEditDragUp.FREE_DRAG_UP ->
            freeDragUpItemUseCase.invoke(body)

        else ->
            paidDragUpItemUseCase.invoke(body)
    }.collect(
        DragUpCollector(
            viewModel = this,
            itemEditType = itemEditType
        )
    )
}
