/*
 * Gives callers typed access to a row made of a ConstraintLayout root and one AppCompatTextView,
 * with no bound variables.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterMoveToShopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textMoveToShop;

  /**
   * Hands the base class its root and observed-field count, then keeps both views in final fields.
   */
  protected AdapterMoveToShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, AppCompatTextView textMoveToShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.textMoveToShop = textMoveToShop;
  }
}
