/*
 * Binds AccountTermsActivity's web view field from the content view after the base binding has
 * run. unbind clears the field and then delegates to the base class.
 */
package com.milalix.hellomarket.ui.presentation.setting;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class AccountTermsActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
    private AccountTermsActivity target;

    @UiThread
    public AccountTermsActivity_ViewBinding(AccountTermsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no WebView under this id, so the activity's layout must provide
        // one.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        AccountTermsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so a repeated unbind throws at the check above.
        this.target = null;

        target.mWebView = null;

        super.unbind();
    }
}
