/*
 * Reserves space for a horizontal divider below rows of a vertical RecyclerView backed by a
 * HeaderFooterAdapter, and draws it there. getItemOffsets reserves room under each row that is
 * neither a header nor a footer, and onDrawOver paints the drawable into that room, inset by the
 * padding on both sides. Both methods cast the layout manager and the adapter, so the list must
 * use a LinearLayoutManager and a HeaderFooterAdapter.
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

public class BottomSheetDecoration extends RecyclerView.ItemDecoration {
    private final int BASIC_DIVIDER_HEIGHT = 0;

    private Drawable mDivider;
    private int mDividerHeight = 0;
    private int mPadding = 0;

    public BottomSheetDecoration(Context context, int dividerHeight, int dividerPadding, int drawable) {
        this.mDivider = ContextCompat.getDrawable(context, drawable);
        this.mDividerHeight = dividerHeight;
        this.mPadding = dividerPadding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        HeaderFooterAdapter adapter = (HeaderFooterAdapter) parent.getAdapter();
        int position = layoutManager.getPosition(view);

        // Views whose position lies past the adapter's count are skipped, and their offsets stay
        // at zero.
        if (position > adapter.getItemCount() - 1) {
            return;
        }

        if (adapter.isFooterPosition(position) || adapter.isHeaderPosition(position))
            return;

        // The reserved height equals the band onDrawOver paints; for example, an intrinsic height
        // of 1 and a divider height of 2 give 3 pixels.
        outRect.bottom = mDivider.getIntrinsicHeight() + mDividerHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        final HeaderFooterAdapter adapter = (HeaderFooterAdapter) parent.getAdapter();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = layoutManager.getPosition(child);
            // Example: with one header and three basic items, positions 1 to 3 give realIdx 0 to
            // 2, and position 4 gives realIdx 3, which equals the count, so the row right after
            // the last item gets no divider.
            int realIdx = position - adapter.getHeaderCount();

            if (adapter.getBasicItemCount() == realIdx || adapter.isHeaderPosition(position)){
                continue;
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left + mPadding, top, right - mPadding, bottom + mDividerHeight);
            mDivider.draw(c);
        }
    }
}
