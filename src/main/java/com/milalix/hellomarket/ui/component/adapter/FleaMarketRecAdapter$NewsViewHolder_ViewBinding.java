/*
 * Binding for the news view holder. Its constructor requires a TextView with id textTitle and uses
 * the field name mTextTitle in any lookup error. unbind throws IllegalStateException on every
 * call, since no target is stored.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class FleaMarketRecAdapter$NewsViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public FleaMarketRecAdapter$NewsViewHolder_ViewBinding(FleaMarketRecAdapter$NewsViewHolder target, View source) {
    TextView textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
