/*
 * Holds the single TextView of a message row. The root has no field of its own here, so callers
 * reach it through the binding's root.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterQuickMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView textMessage;

  protected AdapterQuickMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMessage = textMessage;
  }
}
