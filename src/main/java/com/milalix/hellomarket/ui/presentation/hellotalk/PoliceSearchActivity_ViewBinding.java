/*
 * Puts the layout's WebView into the activity's mWebView field after the base binding runs, and
 * clears it again on unbind.
 */
package com.milalix.hellomarket.ui.presentation.hellotalk;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class PoliceSearchActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private PoliceSearchActivity target;

    @UiThread
    public PoliceSearchActivity_ViewBinding(PoliceSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws, naming mWebView in the message, when the layout has no view with this id or the
        // view is not a WebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        PoliceSearchActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;

        super.unbind();
    }
}
