package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

/**
 * Binding for IndicatorAdapter$IndicatorViewHolder. The constructor requires a view with id
 * indicator under source, so findRequiredView throws if it is absent, and then the constructor
 * throws. unbind always throws IllegalStateException.
 */
public class IndicatorAdapter$IndicatorViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public IndicatorAdapter$IndicatorViewHolder_ViewBinding(IndicatorAdapter$IndicatorViewHolder target,
      View source) {
    Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
