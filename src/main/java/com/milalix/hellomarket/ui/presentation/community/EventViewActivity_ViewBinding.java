/*
 * Connects the activity's mWebView field to the view with id webView, and sets it back to null on
 * unbind; the base class binds and unbinds its own fields.
 */
package com.milalix.hellomarket.ui.presentation.community;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class EventViewActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private EventViewActivity target;

    @UiThread
    public EventViewActivity_ViewBinding(EventViewActivity target, View source) {
        super(target, source);

        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the layout lacks this id or the view is
        // not a WebView.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        EventViewActivity target = this.target;
        // Because target is set to null on the first call, unbinding a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;

        super.unbind();
    }
}
