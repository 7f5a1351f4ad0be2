package com.milalix.hellomarket.ui.view.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid whose columns all end up the same width: horizontal on the outer left and
 * right, columnSize between columns, topSpace above the first row, rowSize between rows and
 * paddingBottom below the last row.
 */
class Grid2SpaceItemDecoration(
    private val horizontal: Int = 0,
    private val rowSize: Int = 0,
    private val columnSize: Int = 0,
    private val topSpace: Int = 0,
    private val paddingBottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return

        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % spanCount
        val row = position / spanCount
        val lastRow = (state.itemCount - 1) / spanCount

        // Each item takes the same share of the total spacing, so columns stay equal. With 2
        // columns, horizontal 16 and columnSize 16: (16, 8) and (8, 16).
        val perItem = (2 * horizontal + (spanCount - 1) * columnSize) / spanCount
        outRect.left = horizontal + column * (columnSize - perItem)
        outRect.right = perItem - outRect.left

        outRect.top = if (row == 0) topSpace else rowSize
        outRect.bottom = if (row == lastRow) paddingBottom else 0
    }
}
