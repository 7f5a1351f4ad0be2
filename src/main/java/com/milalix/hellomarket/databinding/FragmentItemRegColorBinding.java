/*
 * Declares the abstract binding for the fragment_item_reg_color layout. It exposes its toolbar,
 * close image, title, list, bottom bar and two plain views as final public fields, and provides
 * inflate factories. It declares no model variable, so callers work with the views directly.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;

public abstract class FragmentItemRegColorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textConfirm;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewToolbarElevation;

  /**
   * Stores each view exactly as it was given. _localFieldCount tells ViewDataBinding how many
   * fields the subclass observes.
   */
  protected FragmentItemRegColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, ConstraintLayout layoutBottom, RecyclerView recyclerView,
      AppCompatTextView textConfirm, AppCompatTextView textTitle, Toolbar toolbar,
      View viewGradient, View viewToolbarElevation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.textConfirm = textConfirm;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.viewGradient = viewGradient;
    this.viewToolbarElevation = viewToolbarElevation;
  }

  @NonNull
  public static FragmentItemRegColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component in place of an explicit one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentItemRegColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_item_reg_color and returns its binding cast to this type.
    return ViewDataBinding.<FragmentItemRegColorBinding>inflateInternal(inflater, R.layout.fragment_item_reg_color, parent, attachToParent, component);
  }
}
