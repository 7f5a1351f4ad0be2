// Stand-in for com.devbrackets.android.exomedia.listener.OnCompletionListener (ExoMedia 3.x, not served).
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {
    void onCompletion();
}
