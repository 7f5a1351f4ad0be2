/*
 * Sets the fragment's toolbar field from the bound view hierarchy and nulls it again on unbind,
 * and a binding can be unbound only once.
 */
package com.milalix.hellomarket.ui.presentation.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

/**
 * Binder for the optional toolbar. A missing id leaves the field null instead of throwing.
 */
public class BaseHelloMarketBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value here means the bindings are
   * already cleared.
   */
  private BaseHelloMarketBottomSheetFragment target;

  @UiThread
  public BaseHelloMarketBottomSheetFragment_ViewBinding(BaseHelloMarketBottomSheetFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseHelloMarketBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Leaves mToolbar null, the same state a layout without a toolbar gives.
    target.mToolbar = null;
  }
}
