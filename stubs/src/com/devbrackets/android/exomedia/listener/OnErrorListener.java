// Stand-in for com.devbrackets.android.exomedia.listener.OnErrorListener (ExoMedia 3.x, not served).
package com.devbrackets.android.exomedia.listener;

public interface OnErrorListener {
    /** Returns true when the error was handled. */
    boolean onError();
}
