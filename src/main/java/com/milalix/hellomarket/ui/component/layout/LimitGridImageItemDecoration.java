/*
 * Adds the same fixed spacing to every item in a RecyclerView, with no check for headers, footers
 * or column.
 */
package com.milalix.hellomarket.ui.component.layout;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LimitGridImageItemDecoration extends RecyclerView.ItemDecoration {
    private Rect mRect = new Rect();

    public LimitGridImageItemDecoration(int left, int top, int right, int bottom) {
        mRect.top = top;
        mRect.left = left;
        mRect.right = right;
        mRect.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the top and left values are copied into each item's offsets.
        outRect.top = mRect.top;
        outRect.left = mRect.left;
    }
}
