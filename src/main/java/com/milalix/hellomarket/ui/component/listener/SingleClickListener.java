package com.milalix.hellomarket.ui.component.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that passes a click on to onSingleClick only when the previous one it passed on
 * is at least MIN_CLICK_INTERVAL ms old, so a double tap opens a screen or sends a request once.
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 600;

    private long mLastClickTime;

    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v) {
        long currentClickTime = SystemClock.elapsedRealtime();
        long elapsedTime = currentClickTime - mLastClickTime;
        if (mLastClickTime != 0 && elapsedTime < MIN_CLICK_INTERVAL) {
            return;
        }
        mLastClickTime = currentClickTime;
        onSingleClick(v);
    }
}
