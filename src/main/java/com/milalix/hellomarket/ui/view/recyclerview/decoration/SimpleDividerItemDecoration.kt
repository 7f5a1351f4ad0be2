package com.milalix.hellomarket.ui.view.recyclerview.decoration

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("ResourceAsColor")
class SimpleDividerItemDecoration(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
    private val dividerHeight: Int,
    @ColorRes private val color: Int,
    private val hasHeader: Boolean = false,
    private val headerLeft: Int = 0,
    private val headerTop: Int = 0,
    private val headerRight: Int = 0,
    private val headerBottom: Int = 0,
    private val ignoredItems: Set<Int> = setOf()
) : RecyclerView.ItemDecoration() {

    private val paint: Paint
    /**
     * Holds the four header offsets, not an area to draw.
     */
    private val headerRect = Rect(headerLeft, headerTop, headerRight, headerBottom)

    init {
        paint = Paint().apply {
            color = this@SimpleDividerItemDecoration.color
        }
    }

    /**
     * Only the header at adapter position 0 gets offsets. Other items reserve no space, so each
     * divider is drawn over whatever lies just below its item.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val currentItemPosition = parent.getChildAdapterPosition(view)

        if (hasHeader && currentItemPosition == 0) {
            setHeaderOffset(outRect, headerRect)
        }
    }

    /**
     * This runs after the children draw, so dividers sit on top of item content.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val dividerLeft = left
        // The divider spans the parent width minus the left and right insets, so width 1080 with
        // 16 on each side draws from 16 to 1064.
        val dividerRight = parent.width - right

        val childCount = parent.childCount
        // With a header, child index 0 is skipped. That is the topmost attached view, which is the
        // header only while it is on screen.
        val startIndex = if (hasHeader) 1 else 0

        for (i in startIndex until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams
            val currentPos = parent.getChildAdapterPosition(child)

            // ignoredItems holds adapter positions, so {2} leaves no divider below item 2.
            if(ignoredItems.contains(currentPos).not()) {
                // With child bottom 200, bottom margin 8 and dividerHeight 2, the divider covers
                // 208 to 210.
                val dividerTop = child.bottom + params.bottomMargin
                drawDivider(c, dividerLeft, dividerRight, dividerTop, dividerTop + dividerHeight)
            }

        }
    }

    private fun drawDivider(c: Canvas, left: Int, right: Int, top: Int, bottom: Int) {
        c.drawRect(Rect(left, top, right, bottom), paint)
    }

    private fun setHeaderOffset(outRect: Rect, rect: Rect) {
        with(outRect) {
            top = rect.top
            left = rect.left
            right = rect.right
            bottom = rect.bottom
        }
    }
}
