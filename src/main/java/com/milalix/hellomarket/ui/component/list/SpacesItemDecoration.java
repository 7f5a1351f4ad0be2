package com.milalix.hellomarket.ui.component.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item the same offsets on each side. A single space puts that space on all four
 * sides.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final Rect mSpace;

    public SpacesItemDecoration(int space) {
        this(space, space, space, space);
    }

    public SpacesItemDecoration(int left, int top, int right, int bottom) {
        this(new Rect(left, top, right, bottom));
    }

    public SpacesItemDecoration(Rect space) {
        mSpace = new Rect(space);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(mSpace);
    }
}
