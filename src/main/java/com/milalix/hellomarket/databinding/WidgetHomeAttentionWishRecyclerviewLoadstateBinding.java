/*
 * Holds direct references to the four views of the
 * widget_home_attention_wish_recyclerview_loadstate layout and offers static ways to obtain a
 * binding for it. The inflate overloads create the views through ViewDataBinding.inflateInternal
 * with R.layout.widget_home_attention_wish_recyclerview_loadstate, and the bind overloads attach
 * to views already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers need not pick one. The fields are final and
 * set once in the protected constructor, which only a subclass that has located the views can
 * call.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Empty and loading states of the wish tab.
 */
public abstract class WidgetHomeAttentionWishRecyclerviewLoadstateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutSearch;

  @NonNull
  public final ConstraintLayout layoutWishEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textWishEmpty;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and each view argument
   * lands in the field of the same name.
   */
  protected WidgetHomeAttentionWishRecyclerviewLoadstateBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat layoutSearch, ConstraintLayout layoutWishEmpty, ProgressBar progressBar, AppCompatTextView textWishEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
    this.layoutWishEmpty = layoutWishEmpty;
    this.progressBar = progressBar;
    this.textWishEmpty = textWishEmpty;
  }

  @NonNull
  public static WidgetHomeAttentionWishRecyclerviewLoadstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Unlike the two-argument form, this lets the caller attach the new view to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetHomeAttentionWishRecyclerviewLoadstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetHomeAttentionWishRecyclerviewLoadstateBinding>inflateInternal(inflater, R.layout.widget_home_attention_wish_recyclerview_loadstate, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeAttentionWishRecyclerviewLoadstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeAttentionWishRecyclerviewLoadstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and carries no
    // layout params from a container.
    return ViewDataBinding.<WidgetHomeAttentionWishRecyclerviewLoadstateBinding>inflateInternal(inflater, R.layout.widget_home_attention_wish_recyclerview_loadstate, null, false, component);
  }

  public static WidgetHomeAttentionWishRecyclerviewLoadstateBinding bind(@NonNull View view) {
    // Builds the binding over an existing view tree instead of inflating a new one, using the same
    // default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_home_attention_wish_recyclerview_loadstate, or the bind fails.
   */
  @Deprecated
  public static WidgetHomeAttentionWishRecyclerviewLoadstateBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetHomeAttentionWishRecyclerviewLoadstateBinding)bind(component, view, R.layout.widget_home_attention_wish_recyclerview_loadstate);
  }
}
