/*
 * Binds AdHomePolicyActivity's single WebView field after the base class binds its own views, and
 * clears that field again on unbind.
 */
package com.milalix.hellomarket.ui.presentation.item.advertise;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class AdHomePolicyActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private AdHomePolicyActivity target;

    @UiThread
    public AdHomePolicyActivity_ViewBinding(AdHomePolicyActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        AdHomePolicyActivity target = this.target;

        // Unbinding twice throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mWebView = null;

        // The base class unbinds after this class's field is cleared.
        super.unbind();
    }
}
