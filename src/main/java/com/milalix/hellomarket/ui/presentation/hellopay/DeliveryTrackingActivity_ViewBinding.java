/*
 * Attaches the WebView from a DeliveryTrackingActivity's layout to its mWebView field, on top of
 * the base binding, and clears it again in unbind.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class DeliveryTrackingActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding{
    private DeliveryTrackingActivity target;

    @UiThread
    public DeliveryTrackingActivity_ViewBinding(DeliveryTrackingActivity target, View view) {
        super(target, view);

        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        DeliveryTrackingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field means a second unbind call fails at the null check
        // instead of touching the activity again.
        this.target = null;

        target.mWebView = null;

        super.unbind();
    }
}
