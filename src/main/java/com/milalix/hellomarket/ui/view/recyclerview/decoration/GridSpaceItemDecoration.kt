/*
 * Computes the spacing around each item in a grid list. A header at position 0 gets its own
 * insets, the remaining items share insets split by column, and listed positions get none. Each
 * item's column comes from its adapter position modulo the span count, counted from 1 when there
 * is a header. The column is overridden when the number of ignored items is odd for two columns or
 * even for three. Items that are not ignored require a GridLayoutManager.
 */
package com.milalix.hellomarket.ui.view.recyclerview.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpaceItemDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0,
    private val removeColumnEdge: Boolean = false,
    private val hasHeader: Boolean = false,
    private val headerLeft: Int = 0,
    private val headerTop: Int = 0,
    private val headerRight: Int = 0,
    private val headerBottom: Int = 0,
    private val ignoredItems: Set<Int> = emptySet()

) : RecyclerView.ItemDecoration() {

    private val headerRect = Rect(headerLeft, headerTop, headerRight, headerBottom)
    private val rect = Rect(left, top, right, bottom)

    // SpaceItemDecoration을 적용시키고 싶지 않은 item의 position을 ignoredItems에 setItem 해주면 된다.
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager

        // Ignored positions return with outRect unchanged, after the existing layout manager is
        // assigned back to the parent.
        if (ignoredItems.contains(position)) {
            LinearLayoutManager(parent.context).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }

            parent.layoutManager = layoutManager
            return
        }

        // Throws ClassCastException if the layout manager is not a GridLayoutManager.
        val spanCount = (layoutManager as GridLayoutManager).spanCount

        if (hasHeader && position == 0) {
            setHeaderOffset(outRect, headerRect)
            return
        }

        // With a header and two spans, position 1 falls in column 0 and position 2 in column 1.
        val column = if (hasHeader) {
            (position - 1) % spanCount
        } else {
            position % spanCount
        }

        var columnFixed = column

        // ignoredItems가 비어있지 않으면 그 개수의 홀짝에 따라 column을 보정해주는 로직
        // spanCount = 3, 2에 대해서만 처리하도록 구현

        if (spanCount == 2 && ignoredItems.isNotEmpty() && ignoredItems.size % 2 == 1) {
            // This flips the plain parity. For example, position 2 goes to column 1 and position 3
            // to column 0, even with a header.
            columnFixed = if (position % 2 == 0) 1 else 0
        }

        if (spanCount == 3 && ignoredItems.isNotEmpty() && ignoredItems.size % 2 == 0) {
            // This equals position % 3 and ignores any header shift.
            columnFixed = when (position % 3) {
                0 -> 0
                1 -> 1
                else -> 2
            }
        }

        // top, bottom
        outRect.top = if (position < spanCount + (if (hasHeader) 1 else 0)) rect.top else 0
        // Every item gets the bottom inset. On the line above, only positions before spanCount
        // (spanCount + 1 with a header) got the top inset.
        outRect.bottom = rect.bottom

        // set item left, right (spanCount = 1, 2, 3)

        when (spanCount) {
            1 -> {
                outRect.left = rect.left
                outRect.right = rect.right
            }

            // Inner sides get half the spacing. For example, with left = right = 16, column 0 gets
            // 16/8 and column 1 gets 8/16.
            2 -> {
                if (columnFixed == 0) {
                    outRect.left = rect.left
                    outRect.right = rect.right / 2
                } else {
                    outRect.left = rect.left / 2
                    outRect.right = rect.right
                }
            }

            // Column 0 sets only left and the last column sets only right, so their other side
            // keeps whatever outRect already held. The middle column gets half on both sides.
            3 -> {
                when (columnFixed) {
                    0 -> outRect.left = rect.left
                    spanCount - 1 -> outRect.right = rect.right
                    else -> {
                        outRect.left = rect.left / 2
                        outRect.right = rect.right / 2
                    }
                }
            }
        }

        // removeColumnEdge가 true일 경우
        if (removeColumnEdge) {
            // Outer sides are zeroed. With one span, column 0 matches the first branch, so only
            // left is cleared.
            when (columnFixed) {
                0 -> {
                    outRect.left = 0
                }

                spanCount - 1 -> {
                    outRect.right = 0
                }
            }
        }
    }

    /**
     * Copies all four header insets into outRect.
     */
    private fun setHeaderOffset(outRect: Rect, rect: Rect) {
        with(outRect) {
            top = rect.top
            left = rect.left
            right = rect.right
            bottom = rect.bottom
        }
    }
}
