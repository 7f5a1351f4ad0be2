/*
 * Looks up the fragment's optional toolbar and custom app bar in a root view and stores them in
 * its fields; unbind clears those fields again.
 */
package com.milalix.hellomarket.ui.presentation.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.view.CustomAppBar;

public class BaseHelloMarketFragment_ViewBinding implements Unbinder {
  private BaseHelloMarketFragment target;

  @UiThread
  public BaseHelloMarketFragment_ViewBinding(BaseHelloMarketFragment target, View source) {
    this.target = target;

    // Optional lookup: if the layout has no view with this id, the field stays null instead of the
    // lookup failing, which is why the fragment null-checks mToolbar and mCustomAppBar.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCustomAppBar = Utils.findOptionalViewAsType(source, R.id.appBarCustom, "field 'mCustomAppBar'", CustomAppBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHelloMarketFragment target = this.target;
    // Clearing target first marks the binding as spent, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCustomAppBar = null;
  }
}
