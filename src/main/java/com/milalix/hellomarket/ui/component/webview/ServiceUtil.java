/*
 * Looks up Android system services through the Context returned by Base.getContext(). A typed
 * shortcut returns the clipboard service as android.text.ClipboardManager.
 */
package com.milalix.hellomarket.ui.component.webview;

import android.content.Context;
import android.text.ClipboardManager;

import androidx.annotation.NonNull;

public class ServiceUtil {
    public static Object getSystemService(@NonNull String name) {
        return Base.getContext().getSystemService(name);
    }


    public static ClipboardManager getClipboardManager() {
        return (ClipboardManager) ServiceUtil.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
