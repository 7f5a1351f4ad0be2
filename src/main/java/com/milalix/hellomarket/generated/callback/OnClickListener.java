/*
 * Turns View clicks into calls on one Listener, tagged with the source id given at construction.
 * The id lets a single listener tell several clickable views apart.
 */
package com.milalix.hellomarket.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View arg0) {
        mListener._internalCallbackOnClick(mSourceId, arg0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View arg0);
    }
}
