/*
 * Binds FaqActivity's web view field from the content view after the base binding, and clears it
 * in unbind before delegating to the base class.
 */
package com.milalix.hellomarket.ui.presentation.setting;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class FaqActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private FaqActivity target;

    @UiThread
    public FaqActivity_ViewBinding(FaqActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the id is missing or is not a WebView, so the field is never left null.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        FaqActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null makes any second unbind throw at the check above.
        this.target = null;

        target.mWebView = null;

        super.unbind();
    }
}
