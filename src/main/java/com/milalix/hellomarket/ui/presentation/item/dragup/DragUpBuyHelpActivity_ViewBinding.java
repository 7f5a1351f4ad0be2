/*
 * Sets the activity's WebView field from the layout when constructed and clears it on unbind. The
 * base binding does its own work before this field is set and tears down after it is cleared.
 */
package com.milalix.hellomarket.ui.presentation.item.dragup;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

/**
 * Binds the required WebView. A layout without R.id.webView throws at bind time.
 */
public class DragUpBuyHelpActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private DragUpBuyHelpActivity target;

  @UiThread
  public DragUpBuyHelpActivity_ViewBinding(DragUpBuyHelpActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    DragUpBuyHelpActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a second call fail the check above.
    this.target = null;

    // After unbinding, the activity no longer holds the view.
    target.mWebView = null;

    super.unbind();
  }
}
