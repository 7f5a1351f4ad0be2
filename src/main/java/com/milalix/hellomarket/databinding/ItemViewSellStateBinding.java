/*
 * Declares the view handles of the item_view_sell_state layout, a bottom ConstraintLayout and the
 * sell state text view, set once in the constructor. The static inflate and bind methods fill in
 * DataBindingUtil's default component when the caller gives none and let ViewDataBinding create
 * the concrete binding for this layout id.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Bottom bar shown to buyers when the item is hidden, sold out or reserved.
 */
public abstract class ItemViewSellStateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final AppCompatTextView textSellState;

  /**
   * The base class receives the component, root and observed-field count; the two views come from
   * the subclass that located them.
   */
  protected ItemViewSellStateBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutBottom, AppCompatTextView textSellState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.textSellState = textSellState;
  }

  @NonNull
  public static ItemViewSellStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemViewSellStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewSellStateBinding>inflateInternal(inflater, R.layout.item_view_sell_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewSellStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component; no parent is given, so the root gets no layout params until it
    // is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewSellStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attaching, matching the one-argument inflate.
    return ViewDataBinding.<ItemViewSellStateBinding>inflateInternal(inflater, R.layout.item_view_sell_state, null, false, component);
  }

  public static ItemViewSellStateBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of item_view_sell_state, or the bind fails.
   */
  @Deprecated
  public static ItemViewSellStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works with a plain ViewDataBinding, so the result is cast back to this type.
    return (ItemViewSellStateBinding)bind(component, view, R.layout.item_view_sell_state);
  }
}
