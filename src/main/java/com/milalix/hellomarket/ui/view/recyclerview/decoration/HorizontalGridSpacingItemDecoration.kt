package com.milalix.hellomarket.ui.view.recyclerview.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @param columnSpacing 기본적으로는 column 사이의 space
 * @param includeColumnEdge (default: false)
 * true로 준 경우 첫번째(좌)와 마지막 column(우)의 너비만 'edgeColumnSpacing'으로 변경되며 나머지 column의 너비는 columnSpacing 으로 설정됩니다.
 * Padding 처럼 적용합니다.
 *--------------------------------------------------| includeColumnEdge = false
 * |col|   |col|   |col|   |col|   |col|   |col|   |
 *-------------------------------------------------| includeColumnEdge = true
 * |  |col  col  col  col  col  col  |  |  |  |  |
 * |  |                  |  |  |  |  |  |  |  |  |
 *-------------------------------------------------|
 *
 * @param edgeColumnSpacing includeColumnEdge = true 일때 좌측, 우측 Edge  column의 너비
 *
 * @param firstRowEdge  (default: false)
 * true 인 경우, 첫번째 row(가장 윗줄)의 높이를 'firstRowSpacing'으로 설정합니다.
 * false 인 경우, 각 row 사이의 높이는 'rowSpacing'으로 동일합니다.
 *
 * @param firstRowSpacing firstRowEdge = true 인 경우 첫번째 row(가장 윗줄)의 높이
 */
class HorizontalGridSpacingItemDecoration(
    private val columnSpacing: Int = 0,
    private val rowSpacing: Int = 0,
    private val includeColumnEdge: Boolean = false,
    private val firstRowEdge: Boolean = false,
    private val edgeColumnSpacing: Int = 0,
    private val firstRowSpacing: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Any other layout manager gets no offsets.
        val gridLayoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val spanCount = gridLayoutManager.spanCount
        val itemCount = gridLayoutManager.itemCount
        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // Items are grouped by spanCount. With spanCount 3 and itemCount 8, position 7 is in row
        // 2, and ceil(8 / 3) = 3 rows makes row 2 the last.
        val row = childAdapterPosition / spanCount
        val isFirstRow = row == 0
        val isLastRow = row + 1 == kotlin.math.ceil(itemCount.toDouble() / spanCount).toInt()

        if(includeColumnEdge) {
            // Only the first row's left and the last row's right use edgeColumnSpacing, and inner
            // sides each take half of columnSpacing. A single row gets the edge value on both
            // sides.
            outRect.left = if(isFirstRow) edgeColumnSpacing else columnSpacing / 2
            outRect.right = if(isLastRow) edgeColumnSpacing else columnSpacing / 2
        } else {
            // With columnSpacing 12 and three rows, rows 0, 1 and 2 get left/right 0/8, 4/4 and
            // 8/0, so each gap sums to 12.
            val rowCount = kotlin.math.ceil(itemCount.toDouble() / spanCount).toInt()
            outRect.left = row * columnSpacing / rowCount
            outRect.right = columnSpacing - (row + 1) * columnSpacing / rowCount
        }

        // Top
        if (firstRowEdge && childAdapterPosition < spanCount) {
            // Items past the first spanCount keep the zero top that RecyclerView starts each item
            // with.
            outRect.top = firstRowSpacing
        }

        // Bottom
        outRect.bottom = rowSpacing
    }
}
