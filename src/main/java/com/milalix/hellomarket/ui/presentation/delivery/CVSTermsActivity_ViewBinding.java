/*
 * Binds the terms activity's web view as a required view and clears it on unbind.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class CVSTermsActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private CVSTermsActivity target;

    @UiThread
    public CVSTermsActivity_ViewBinding(CVSTermsActivity activity, View source) {
        super(activity, source);
        this.target = activity;

        activity.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        CVSTermsActivity mcvsTermsActivity = target;
        if (mcvsTermsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        mcvsTermsActivity.mWebView = null;

        super.unbind();
    }
}
