// Stand-in for com.devbrackets.android.exomedia.listener.OnPreparedListener (ExoMedia 3.x, not served).
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
