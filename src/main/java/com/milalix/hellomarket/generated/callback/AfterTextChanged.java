/*
 * Adapts the data-binding after-text-changed callback to one Listener method that also receives a
 * fixed source id. One listener can then serve several bound views and tell them apart by that id.
 * The Editable is forwarded unchanged.
 */
package com.milalix.hellomarket.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;
    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
        mListener._internalCallbackAfterTextChanged(mSourceId, arg0);
    }
    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable arg0);
    }
}
