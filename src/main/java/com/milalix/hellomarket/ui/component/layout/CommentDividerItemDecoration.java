/*
 * Draws a gray divider over a comment list after selected rows, choosing each row by looking at an
 * adapter entry one step ahead. No offsets are reserved, so the divider is painted over the area
 * just below the row, at the drawable's intrinsic height and inset by mPadding on each side. The
 * list must use a LinearLayoutManager and a CommentRecAdapter, because both are cast.
 */
package com.milalix.hellomarket.ui.component.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.CommentElement;
import com.milalix.hellomarket.ui.component.adapter.CommentRecAdapter;
import com.milalix.hellomarket.utils.DisplayUtil;

public class CommentDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int BASIC_DIVIDER_HEIGHT = 0;

    private Drawable mDivider;
    private int mDividerHeight = 0;
    private int mPadding = 0;

    public CommentDividerItemDecoration(Context context) {
        this.mDivider = ContextCompat.getDrawable(context, R.drawable.divider_gray);
        mPadding = DisplayUtil.PixelFromDP(20);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        CommentRecAdapter adapter = (CommentRecAdapter) parent.getAdapter();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = layoutManager.getPosition(child);

            if (adapter.isFooterPosition(position) || adapter.isHeaderPosition(position))
                continue;

            // Example with no headers and five basic items: position 4 gives index 5, and 5 >= 5
            // skips the row, so the last comment gets no divider.
            int index = position - adapter.getHeaderCount() + 1;
            if (index - adapter.getHeaderCount() >= adapter.getBasicItemCount()) {
                continue;
            }

            CommentElement commentElement = adapter.getItem(index);
            // A divider is drawn when the looked-up entry has parentIdx 0 or when the adapter
            // returns null for it.
            if (commentElement != null && commentElement.parentIdx == 0){
                addDivider(c, child, parent);
            }
            else if (commentElement == null) {
                addDivider(c, child, parent);
            }
        }
    }

    private void addDivider(Canvas c, View child,  RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        final int top = child.getBottom() + params.bottomMargin;
        // mDividerHeight stays 0 in this class, so the drawn band is exactly the intrinsic height.
        final int bottom = top + mDivider.getIntrinsicHeight();

        mDivider.setBounds(left + mPadding, top, right - mPadding, bottom + mDividerHeight);
        mDivider.draw(c);
    }
}
