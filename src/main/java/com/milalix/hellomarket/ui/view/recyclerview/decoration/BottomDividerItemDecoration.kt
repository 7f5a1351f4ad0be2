package com.milalix.hellomarket.ui.view.recyclerview.decoration

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Paints a full-width bar dividerHeight tall under each child, past its bottom margin plus
 * dividerMargin. The bar is drawn over the items and reserves no space.
 */
@SuppressLint("ResourceAsColor")
class BottomDividerItemDecoration(
    context: Context,
    private val dividerHeight: Int,
    private val dividerMargin: Int = 0,
    private val containsLastItem: Boolean = true,
    @ColorRes colorRes: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    init {
        paint.color = ContextCompat.getColor(context, colorRes)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val width = parent.width

        // Indices cover the attached children, as getChildAt expects.
        // Leaving out the last item skips the child bound to the final adapter position.
        val endIndex = parent.childCount - 1

        // With no attached children, endIndex is negative and nothing
        // is drawn.
        if (endIndex >= 0) {
            (0..endIndex).forEach {
                // Items outside the visible area have no child view
                val view = parent.getChildAt(it) ?: return@forEach
                if (!containsLastItem && parent.getChildAdapterPosition(view) == state.itemCount - 1) return@forEach
                val layoutParams = view.layoutParams as RecyclerView.LayoutParams

                val top = view.bottom + layoutParams.bottomMargin + dividerMargin
                val bottom = top + dividerHeight

                val rect = Rect().also { rect ->
                    rect.left = 0
                    rect.right = width
                    rect.bottom = bottom
                    rect.top = top
                }

                c.drawRect(rect, paint)
            }
        }
    }
}
