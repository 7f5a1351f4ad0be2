/*
 * ButterKnife binding for BaseHelloMarketActivity: the constructor fills toolbar, customToolbar
 * and appBarCustom from the source view, each optional so a missing view leaves null, and unbind
 * clears them.
 */
package com.milalix.hellomarket.ui.presentation.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.view.CustomAppBar;

/**
 * The BaseHelloMarketActivity view_binding
 */
public class BaseHelloMarketActivity_ViewBinding implements Unbinder {
  private BaseHelloMarketActivity target;

  @UiThread
  public BaseHelloMarketActivity_ViewBinding(BaseHelloMarketActivity target, View source) {
    this.target = target;

    // Optional lookups return null when the id is absent from the layout instead of failing the
    // binding.
    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mCustomToolbar = Utils.findOptionalViewAsType(source, R.id.customToolbar, "field 'mCustomToolbar'", ViewGroup.class);
    target.mCustomAppBar = Utils.findOptionalViewAsType(source, R.id.appBarCustom, "field 'mCustomAppBar'", CustomAppBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHelloMarketActivity target = this.target;
    // Clearing target right after the check makes the binding single-use; a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mCustomToolbar = null;
    target.mCustomAppBar = null;
  }
}
