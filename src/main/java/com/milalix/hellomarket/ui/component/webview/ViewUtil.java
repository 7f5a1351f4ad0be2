/*
 * Sets a view's background drawable and does nothing when the view is null. A null drawable is
 * passed straight to setBackground.
 */
package com.milalix.hellomarket.ui.component.webview;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewUtil {
    public static void setBackground(View view, Drawable drawable) {
        if (view == null) {
            return;
        }

        view.setBackground(drawable);
    }
}
