/*
 * Exposes the three views of a sell-state row (an image, the root and a name label) and static
 * inflate methods that create the binding from R.layout.adapter_member_item_sell_state.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public abstract class AdapterMemberItemSellStateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textName;

  protected AdapterMemberItemSellStateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgCheck, ConstraintLayout layoutRoot,
      TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.layoutRoot = layoutRoot;
    this.textName = textName;
  }

  /**
   * Delegates to the four-argument overload, passing the default DataBindingComponent held by
   * DataBindingUtil, which may be null.
   */
  @NonNull
  public static AdapterMemberItemSellStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMemberItemSellStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    // It returns the binding that DataBindingUtil maps to that layout, cast to this type.
    return ViewDataBinding.<AdapterMemberItemSellStateBinding>inflateInternal(inflater, R.layout.adapter_member_item_sell_state, root, attachToRoot, component);
  }
}
