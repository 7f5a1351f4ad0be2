/*
 * Copies text to the system clipboard as a plain-text clip, getting the clipboard through
 * ServiceUtil.
 */
package com.milalix.hellomarket.ui.component.webview;

import android.content.ClipData;
import android.content.ClipboardManager;

public class ClipboardManagerUtil {
    public static void setText(CharSequence text) {
        // The service comes back as android.text.ClipboardManager, and the cast to the
        // android.content subclass gives access to setPrimaryClip.
        ClipboardManager clipBoard = (ClipboardManager) ServiceUtil.getClipboardManager();
        clipBoard.setPrimaryClip(ClipData.newPlainText("ClipboardManagerUtil", text));
    }
}
