/*
 * Sets the gaps around grid cells of a HeaderFooterAdapter list, where rowCount cells share a row.
 * The horizontal gaps make the outer edges a full space wide and split the gap between neighbours,
 * and the vertical gaps depend on whether a bottom value was given.
 */
package com.milalix.hellomarket.ui.component.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.swipe.HeaderFooterAdapter;

public class SimpleGridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int top;
    private int bottom;

    private int rowCount;

    public SimpleGridDividerItemDecoration(int space, int rowCount) {
        this.space = space;
        this.rowCount = rowCount;
        bottom = 0;
    }

    public SimpleGridDividerItemDecoration(int space, int rowCount, int top, int bottom) {
        this.space = space;
        this.rowCount = rowCount;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        GridLayoutManager layoutManager = (GridLayoutManager)parent.getLayoutManager();
        HeaderFooterAdapter adapter = (HeaderFooterAdapter)parent.getAdapter();
        int position = layoutManager.getPosition(view);

        if (position > adapter.getItemCount() - 1) {
            return;
        }

        if (!adapter.isFooterPosition(position) && !adapter.isHeaderPosition(position)) {
            // With a bottom spacing, only the first row gets a top offset (top if set, else space)
            // and later rows rely on the bottom offset; without one, every cell gets space on top.
            if (bottom > 0) {
                if (position < rowCount + adapter.getHeaderCount() && top > 0) {
                    outRect.top = top;
                }
                else if (position < rowCount + adapter.getHeaderCount()) {
                    outRect.top = space;
                }
                else {
                    outRect.top = 0;
                }
            }
            else {
                outRect.top = space;
            }

            int realPosition = position - adapter.getHeaderCount();
            // Example with space 10 and rowCount 2: cell 0 gets left 10 and right 5, and cell 1
            // gets left 5 and right 10, so the gap between them is 10.
            if (realPosition % rowCount == 0) {
                outRect.left = space;
                outRect.right = space / 2;
            }
            else if (realPosition % rowCount == rowCount - 1) {
                outRect.left = space / 2;
                outRect.right = space;
            }
            else {
                outRect.left = space / 2;
                outRect.right = space / 2;
            }
        }

        // This sits outside the header and footer check, so headers and footers also get this
        // bottom offset.
        if (bottom > 0) {
            outRect.bottom = bottom;
        }
    }
}
