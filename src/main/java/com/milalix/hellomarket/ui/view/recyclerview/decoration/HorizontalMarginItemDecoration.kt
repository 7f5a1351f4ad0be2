package com.milalix.hellomarket.ui.view.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Margins for a horizontal list: startMargin before the first item, innerMargin between items and
 * endMargin after the last item. endMargin defaults to startMargin.
 */
class HorizontalMarginItemDecoration(
    private val innerMargin: Int,
    private val startMargin: Int = 0,
    private val endMargin: Int = startMargin
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no position and keeps no margin.
        if (position == RecyclerView.NO_POSITION) return

        outRect.left = if (position == 0) startMargin else innerMargin
        outRect.right = if (position == state.itemCount - 1) endMargin else 0
    }
}
