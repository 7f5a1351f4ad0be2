/*
 * Computes grid spacing for search results where rowCount items share a row and some positions are
 * extra views that do not count as grid cells. For a BaseItemRecAdapter, the number of such extra
 * views before a position is stored in additionalCount and subtracted to find the cell's column.
 */
package com.milalix.hellomarket.ui.component.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.ui.component.adapter.BaseItemRecAdapter;
import com.milalix.hellomarket.ui.component.adapter.BaseRecAdapter;

public class SearchGrid3DividerItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int top;
    /**
     * Number of columns; it must be positive, because it is used as a modulus.
     */
    private int rowCount;
    /**
     * Shared between calls and recomputed only when the adapter is a BaseItemRecAdapter; otherwise
     * it keeps its previous value, starting at 0.
     */
    private int additionalCount;

    public SearchGrid3DividerItemDecoration(int space, int top, int rowCount) {
        this.space = space;
        this.top = top;
        this.rowCount = rowCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        GridLayoutManager layoutManager = (GridLayoutManager)parent.getLayoutManager();
        BaseRecAdapter adapter = (BaseRecAdapter)parent.getAdapter();
        int position = layoutManager.getPosition(view);

        if (position > adapter.getItemCount() - 1) {
            return;
        }

        if (adapter instanceof BaseItemRecAdapter) {
            BaseItemRecAdapter itemAdapter = (BaseItemRecAdapter) adapter;
            if (position < itemAdapter.getFirstPosition()) {
                additionalCount = 0;
            }
            else {
                additionalCount = itemAdapter.calculateAdditionalCount(position);
            }
        }

        if (adapter.isFooterPosition(position) || adapter.isHeaderPosition(position) || adapter.isAdditionalViewPosition(position)) {
            return;
        }

        // The first three layout positions take the larger top value when one is given.
        if (parent.getChildLayoutPosition(view) <= 2 && top > 0) {
            outRect.top = top;
        }
        else {
            outRect.top = space;
        }

        int realPosition = position - adapter.getHeaderCount() - additionalCount;
        // Example with rowCount 3 and space 12: column 0 gets left 12, column 2 gets right 12, and
        // column 1 gets 6 on each side.
        if (realPosition % rowCount == 0) {
            outRect.left = space;
        }
        else if (realPosition % rowCount == rowCount - 1) {
            outRect.right = space;
        }
        else {
            outRect.left = space / 2;
            outRect.right = space / 2;
        }
    }
}
