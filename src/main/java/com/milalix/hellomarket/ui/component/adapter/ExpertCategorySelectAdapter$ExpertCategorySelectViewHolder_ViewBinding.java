/*
 * Binding for that holder type, which looks up a required layoutRoot view and then throws, so its
 * constructor never returns a binding. unbind likewise always throws IllegalStateException.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class ExpertCategorySelectAdapter$ExpertCategorySelectViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ExpertCategorySelectAdapter$ExpertCategorySelectViewHolder_ViewBinding(final ExpertCategorySelectAdapter$ExpertCategorySelectViewHolder target, View source) {

    Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot' and method 'onRootClick'");
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
