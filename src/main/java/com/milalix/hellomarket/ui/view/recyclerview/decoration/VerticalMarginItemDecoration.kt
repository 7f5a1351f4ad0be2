package com.milalix.hellomarket.ui.view.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Margins for a vertical list: top above the first item, between between items and bottom below
 * the last item.
 */
class VerticalMarginItemDecoration(
    private val between: Int,
    private val top: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        outRect.top = if (position == 0) top else between
        outRect.bottom = if (position == state.itemCount - 1) bottom else 0
    }
}
