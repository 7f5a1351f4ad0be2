/*
 * Static helpers for resources: building a state drawable from three drawable ids, reading strings
 * through the application instance, tinting a view's background, and looking up a drawable id by
 * name.
 */
package com.milalix.hellomarket.utils;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.milalix.hellomarket.HelloMarketApplication;

public class ResourceUtil {
    /**
     * StateListDrawable uses the first state set that matches, so order matters. An unchecked view
     * that is focused or pressed gets focused, even when disabled. Any other disabled view gets
     * disabled. The last two entries cover every remaining view, checked or not, with selected.
     */
    public static StateListDrawable getList(Context mContext, int selected, int focused, int disabled) {
        StateListDrawable list = new StateListDrawable();

        list.addState(new int[]{-android.R.attr.state_checked, android.R.attr.state_focused, -android.R.attr.state_pressed}, ContextCompat.getDrawable(mContext, focused));
        list.addState(new int[]{-android.R.attr.state_checked, android.R.attr.state_focused, android.R.attr.state_pressed}, ContextCompat.getDrawable(mContext, focused));
        list.addState(new int[]{-android.R.attr.state_checked, -android.R.attr.state_focused, android.R.attr.state_pressed}, ContextCompat.getDrawable(mContext, focused));
        list.addState(new int[]{-android.R.attr.state_enabled}, ContextCompat.getDrawable(mContext, disabled));
        list.addState(new int[]{-android.R.attr.state_checked}, ContextCompat.getDrawable(mContext, selected));
        list.addState(new int[]{android.R.attr.state_checked}, ContextCompat.getDrawable(mContext, selected));
        return list;
    }

    /**
     * Returns an empty string when no application instance exists yet.
     */
    public static String getString(int id) {
        if (HelloMarketApplication.getInstance() != null) {
            return HelloMarketApplication.getInstance().getString(id);
        }

        return "";
    }

    /**
     * Any exception while reading the color or tinting is logged, and the view is left as it was.
     */
    public static void setColor(View view, int colorId) {
        try {
            ContextCompat.getColor(view.getContext(), colorId);
            DrawableCompat.setTint(view.getBackground(), ContextCompat.getColor(view.getContext(), colorId));
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * getIdentifier gives 0 for an unknown name, and 0 is also returned on any exception.
     */
    public static int getDrawableRes(Context ctxt, String res) {
        try {
            return ctxt.getResources().getIdentifier(res, "drawable", ctxt.getPackageName());
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
            return 0;
        }
    }
}
