/*
 * Binds a progress row's holder by storing its required layoutRoot view, and unbind clears that
 * field. unbind may run only once: it nulls the stored holder, so a second call throws.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class FlagItemRecAdapter$ProgressViewHolder_ViewBinding implements Unbinder {
  private FlagItemRecAdapter.ProgressViewHolder target;

  @UiThread
  public FlagItemRecAdapter$ProgressViewHolder_ViewBinding(FlagItemRecAdapter.ProgressViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if layoutRoot is absent. The holder's constructor relies on this
    // before it reads the view's layout params.
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FlagItemRecAdapter.ProgressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
  }
}
