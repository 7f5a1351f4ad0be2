/*
 * Reserves space for a very light gray divider below each row of a HeaderFooterAdapter list,
 * except headers and footers, and draws it there. When the adapter holds exactly one basic item,
 * both methods return early, so a lone member row gets neither the extra space nor the divider.
 * The divider spans the parent's width inside its padding, since mPadding stays 0.
 */
package com.milalix.hellomarket.ui.component.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.malinskiy.superrecyclerview.swipe.HeaderFooterAdapter;
import com.milalix.hellomarket.R;

public class MemberDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int BASIC_DIVIDER_HEIGHT = 0;

    private Drawable mDivider;
    private int mDividerHeight = 0;
    private int mPadding = 0;

    /**
     * height is added below the drawable's intrinsic height, both in the reserved space and in the
     * drawn band.
     */
    public MemberDividerItemDecoration(Context context, int height) {
        this.mDivider = ContextCompat.getDrawable(context, R.drawable.very_light_gray);
        this.mDividerHeight = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        HeaderFooterAdapter adapter = (HeaderFooterAdapter) parent.getAdapter();
        int position = layoutManager.getPosition(view);

        // Matches the same check in onDrawOver, so the reserved space and the drawing agree.
        if (adapter.getBasicItemCount() == 1) {
            return;
        }

        if (adapter.isFooterPosition(position) || adapter.isHeaderPosition(position))
            return;

        // Example: an intrinsic height of 1 and a height of 8 reserve 9 pixels under the row.
        outRect.bottom = mDivider.getIntrinsicHeight() + mDividerHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        final HeaderFooterAdapter adapter = (HeaderFooterAdapter) parent.getAdapter();
        final int childCount = parent.getChildCount();

        if (adapter.getBasicItemCount() == 1) {
            return;
        }

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = layoutManager.getPosition(child);

            if (adapter.isFooterPosition(position) || adapter.isHeaderPosition(position))
                continue;

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The band starts at the child's bottom margin edge, which is the top of the space
            // reserved in getItemOffsets.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left + mPadding, top, right - mPadding, bottom + mDividerHeight);
            mDivider.draw(c);
        }
    }
}
