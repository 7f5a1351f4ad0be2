package com.milalix.hellomarket.ui.component.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * View helpers for screens with input fields.
 */
public class HMViewUtils {

    public static int isViewVisible(boolean isVisible) {
        return isVisible ? View.VISIBLE : View.GONE;
    }

    /**
     * Call from dispatchTouchEvent: a touch that starts outside the focused edit text clears its
     * focus and hides the keyboard.
     */
    public static void setOnClearFocus(Activity activity, MotionEvent event) {
        if (activity == null || event == null || event.getAction() != MotionEvent.ACTION_DOWN) return;

        View focused = activity.getCurrentFocus();
        if (!(focused instanceof EditText)) return;

        Rect outRect = new Rect();
        focused.getGlobalVisibleRect(outRect);
        if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
            focused.clearFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
    }
}
