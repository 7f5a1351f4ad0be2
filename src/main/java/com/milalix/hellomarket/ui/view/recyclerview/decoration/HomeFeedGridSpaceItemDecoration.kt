/*
 * Supplies per-item spacing for the home feed list, choosing one of two offset schemes by each
 * row's view holder type. getItemOffsets skips ad-banner and service-info holders, sends feed-item
 * holders to a two-column left/right split, and gives every other holder only top and bottom
 * margins. Those vertical margins depend on the item's adapter position and on whether its holder
 * is exactly the shortcut-group class. firstItemTopMargin and lastItemMargin take over for
 * position 1 and the final position unless they equal the -1 sentinel.
 */
package com.milalix.hellomarket.ui.view.recyclerview.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedAdBannerGroupViewHolder
import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedItemViewHolder
import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedServiceInfoViewHolder
import com.milalix.hellomarket.ui.home.feed.viewholder.HomeFeedShortcutGroupViewHolder
import com.milalix.hellomarket.utils.extension.orDefault

/**
 * Between two feed-item columns the inner gap is feedItemRight / 2 from the left cell plus
 * feedItemLeft / 2 from the right cell, so with 16 and 16 the gap is 16 while each outer edge
 * keeps 16.
 */
class HomeFeedGridSpaceItemDecoration(
    private val firstItemTopMargin: Int,
    private val lastItemMargin: Int,
    private val topMargin: Int,
    private val bottomMargin: Int,
    private val shortcutTopMargin: Int,
    private val shortcutBottomMargin: Int,
    private val feedItemLeft: Int,
    private val feedItemTop: Int,
    private val feedItemRight: Int,
    private val feedItemBottom: Int,
    private val feedItemRemoveColumnEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val viewHolder = parent.getChildViewHolder(view)

        // Ad-banner and service-info rows return before any field of outRect is written, so they
        // get no spacing from this decoration.
        if (viewHolder.isNotSupportedViewHolder()) return

        if (viewHolder is HomeFeedItemViewHolder) {
            setHomeFeedItemOffsets(outRect, parent, view)
        } else {
            setRegularItemOffsets(outRect, parent, view, state)
        }
    }

    private fun setRegularItemOffsets(outRect: Rect, parent: RecyclerView, view: View, state: RecyclerView.State) {
        outRect.top = calculateTopMargin(parent, view)
        outRect.bottom = calculateBottomMargin(parent, view, state)
    }

    private fun calculateTopMargin(parent: RecyclerView, view: View): Int {
        // Only an exact class match counts here, because isItemOfViewHolder compares javaClass
        // with ==, so a subclass of the shortcut-group holder falls back to topMargin.
        val isItemHomeFeedShortcutGroup = parent.isItemOfViewHolder(view, HomeFeedShortcutGroupViewHolder::class.java)
        val isSecondItem = parent.isSecondItem(view)

        // firstItemTopMargin applies to adapter position 1, not 0. For example, with
        // firstItemTopMargin 20, position 1 gets 20 and position 0 gets topMargin or
        // shortcutTopMargin.
        return if (firstItemTopMargin == DEFAULT_VALUE || isSecondItem.not()) {
            if (isItemHomeFeedShortcutGroup) {
                shortcutTopMargin
            } else {
                topMargin
            }
        } else {
            firstItemTopMargin
        }
    }

    private fun calculateBottomMargin(parent: RecyclerView, view: View, state: RecyclerView.State): Int {
        val isItemHomeFeedShortcutGroup = parent.isItemOfViewHolder(view, HomeFeedShortcutGroupViewHolder::class.java)
        val isLastItem = parent.isLastItem(view, state)

        // With lastItemMargin set, the row at state.itemCount - 1 gets it instead of the regular
        // or shortcut bottom margin.
        return if (lastItemMargin == DEFAULT_VALUE || isLastItem.not()) {
            if (isItemHomeFeedShortcutGroup) {
                shortcutBottomMargin
            } else {
                bottomMargin
            }
        } else {
            lastItemMargin
        }
    }

    private fun setHomeFeedItemOffsets(outRect: Rect, parent: RecyclerView, view: View) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // This is a precondition: the list must use a GridLayoutManager, because this cast is
        // unchecked and throws for any other layout manager.
        val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        val feedItemHolderPosition = parent.findViewHolderPosition(HomeFeedItemViewHolder::class.java)
        // If no feed-item holder is attached yet, the method returns with left, right, top and
        // bottom left unset.
        if (feedItemHolderPosition == -1) return
        // Column index of the item, counted from the first visible feed item
        val swap = if ((feedItemHolderPosition % 2 == 0 && itemPosition % 2 != 0)
                || (feedItemHolderPosition % 2 != 0 && itemPosition % 2 == 0)) 1 else 0

        outRect.top = feedItemTop
        outRect.bottom = feedItemBottom
        when (swap) {
            0 -> {
                outRect.left = feedItemLeft
                outRect.right = feedItemRight / 2
            }

            else -> {
                outRect.left = feedItemLeft / 2
                outRect.right = feedItemRight
            }
        }
        // The outer left edge is dropped for column 0, and the right edge is dropped only when
        // swap equals spanCount - 1.
        if (feedItemRemoveColumnEdge) {
            if (swap == 0) {
                outRect.left = 0
            } else if (swap == spanCount - 1) {
                outRect.right = 0
            }
        }
    }

    /**
     * Scans attached children in layout order and returns the adapter position of the first holder
     * of the given type, which is the first visible one rather than the first in the adapter.
     */
    private fun RecyclerView.findViewHolderPosition(viewHolderType: Class<out RecyclerView.ViewHolder>): Int {
        for (i in 0 until childCount) {
            val child = this.getChildAt(i)
            val viewHolder = this.getChildViewHolder(child)
            if (viewHolderType.isInstance(viewHolder)) {
                return this.getChildAdapterPosition(child)
            }
        }
        return -1
    }

    private fun RecyclerView.isItemOfViewHolder(child: View, expectedViewHolder: Class<out RecyclerView.ViewHolder>): Boolean {
        val childPosition = this.getChildAdapterPosition(child)
        val totalItemCount = this.adapter?.itemCount.orDefault()
        val relatedViewHolder = this.getChildViewHolder(child)?.javaClass

        // The childPosition < totalItemCount - 1 check means the adapter's last item is never
        // treated as a shortcut group.
        return childPosition != DEFAULT_VALUE
            && childPosition < totalItemCount - 1
            && relatedViewHolder != null
            && relatedViewHolder == expectedViewHolder
    }

    private fun RecyclerView.ViewHolder.isNotSupportedViewHolder(): Boolean {
        return when (this) {
            is HomeFeedAdBannerGroupViewHolder -> true
            is HomeFeedServiceInfoViewHolder -> true
            else -> false
        }
    }

    private fun RecyclerView.isSecondItem(child: View): Boolean {
        return this.getChildAdapterPosition(child) == 1
    }

    private fun RecyclerView.isLastItem(child: View, state: RecyclerView.State): Boolean {
        return this.getChildAdapterPosition(child) == state.itemCount - 1
    }

    companion object {
        /**
         * The value -1 marks firstItemTopMargin or lastItemMargin as unset. It also matches the
         * no-position result from getChildAdapterPosition.
         */
        private const val DEFAULT_VALUE = -1
    }
}
