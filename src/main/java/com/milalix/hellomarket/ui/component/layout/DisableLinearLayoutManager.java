/*
 * Lets a vertical LinearLayoutManager be locked: scrolling works only when the base class allows
 * it and setEnableScroll(true) has been called, since mCanScroll starts false.
 */
package com.milalix.hellomarket.ui.component.layout;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class DisableLinearLayoutManager extends LinearLayoutManager {


    public void setEnableScroll(boolean mCanScroll) {
        this.mCanScroll = mCanScroll;
    }

    @Override
    public boolean canScrollVertically() {
        return super.canScrollVertically() && mCanScroll;
    }

    private boolean mCanScroll;

    public DisableLinearLayoutManager(Context context) {
        super(context);
    }
}
