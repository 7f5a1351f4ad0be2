/*
 * Releases a view tree by clearing every view's background and detaching each ViewGroup's children
 * after they have been processed. The list overload applies this to views held by weak references.
 */
package com.milalix.hellomarket.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.lang.ref.WeakReference;
import java.util.List;

public class RecycleUtils {
    private RecycleUtils() {
    }

    public static void recursiveRecycle(View root) {
        if (root == null) {
            return;
        }

        root.setBackgroundResource(0);

        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                recursiveRecycle(group.getChildAt(i));
            }

            // AdapterView does not support removeAllViews, so its children are cleared but left
            // attached.
            if (!(root instanceof AdapterView)) {
                group.removeAllViews();
            }
        }

    }

    /**
     * Cleared references yield null, which the single-view overload ignores.
     */
    public static void recursiveRecycle(List<WeakReference<View>> list) {
        for (WeakReference<View> ref : list) {
            recursiveRecycle(ref.get());
        }
    }
}
