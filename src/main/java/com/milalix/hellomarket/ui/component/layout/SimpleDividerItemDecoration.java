/*
 * Reserves space for a gray or caller-chosen divider under each row of a vertical list whose
 * adapter implements HeaderFooter, skipping headers and footers, and draws it there. Each
 * constructor picks one variation: a top offset for the first row, extra divider height with
 * horizontal padding, a custom drawable, or a fixed bottom padding for the last item.
 * getItemOffsets sets the space, and onDrawOver paints the drawable into it at the child's bottom
 * edge.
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

import com.malinskiy.superrecyclerview.swipe.HeaderFooter;
import com.milalix.hellomarket.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int BASIC_DIVIDER_HEIGHT = 0;

    private Drawable mDivider;
    private int mDividerHeight = 0;
    private int mPadding = 0;
    /**
     * When true, the last adapter item's bottom offset is replaced by mLastItemPadding.
     */
    private boolean mLastItem = false;
    private int mLastItemPadding = 0;

    private int mTop = 0;

    public SimpleDividerItemDecoration(int top, Context context) {
        this.mDivider = ContextCompat.getDrawable(context, R.drawable.divider_gray);
        this.mTop = top;
    }

    public SimpleDividerItemDecoration(Context context) {
        this.mDivider = ContextCompat.getDrawable(context, R.drawable.divider_gray);
    }

    public SimpleDividerItemDecoration(Context context, int dividerHeight, int dividerPadding) {
        this.mDivider = ContextCompat.getDrawable(context, R.drawable.divider_gray);
        this.mDividerHeight = dividerHeight;
        this.mPadding = dividerPadding;
    }

    public SimpleDividerItemDecoration(Context context, int dividerHeight, int dividerPadding, int drawable) {
        this.mDivider = ContextCompat.getDrawable(context, drawable);
        this.mDividerHeight = dividerHeight;
        this.mPadding = dividerPadding;
    }

    public SimpleDividerItemDecoration(Context context, int padding, boolean lastItem) {
        this.mDivider = ContextCompat.getDrawable(context, R.drawable.divider_gray);
        this.mLastItemPadding = padding;
        this.mLastItem = lastItem;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        HeaderFooter adapter = (HeaderFooter) parent.getAdapter();
        int position = layoutManager.getPosition(view);

        if (position > adapter.getItemCount() - 1) {
            return;
        }

        if (!adapter.isFooterPosition(position) && !adapter.isHeaderPosition(position)){
            // Uses the adapter position, so mTop applies only to the item at position 0 and only
            // when that item is not a header.
            if (parent.getChildAdapterPosition(view) == 0)
                outRect.top = mTop;

            // Example: an intrinsic height of 1 with dividerHeight 4 reserves 5 pixels.
            outRect.bottom = mDivider.getIntrinsicHeight() + mDividerHeight;
        }

        // Runs after the divider offset, so it overrides that offset, and it applies even when the
        // last item is a footer.
        if (mLastItem && parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1){
            outRect.bottom = mLastItemPadding;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        final HeaderFooter adapter = (HeaderFooter) parent.getAdapter();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = layoutManager.getPosition(child);
            // mLastItem is not checked here, so a last item that is not a footer still gets a
            // divider drawn into its bottom padding.
            if (adapter.isFooterPosition(position) || adapter.isHeaderPosition(position))
                continue;

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            // The divider is inset by mPadding on both sides and extends mDividerHeight below the
            // intrinsic height.
            mDivider.setBounds(left + mPadding, top, right - mPadding, bottom + mDividerHeight);
            mDivider.draw(c);
        }
    }
}
