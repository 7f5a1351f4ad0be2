/*
 * Exposes the views of the recommend-seller layout as final fields that a subclass fills once
 * through the protected constructor. These are two image views, an app bar, a seller-info header,
 * a nested scroll view, a recycler view and two title texts. Static inflate methods create the
 * layout, optionally under a parent, and return the binding. The class declares no bindable
 * variables.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;

public abstract class FragmentRecommendSellerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgTopScroll;

  @NonNull
  public final ConstraintLayout layoutAppBar;

  @NonNull
  public final ConstraintLayout layoutSellerInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * The views arrive in field order. _localFieldCount is the number of observable fields the base
   * class tracks.
   */
  protected FragmentRecommendSellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgClose, AppCompatImageView imgTopScroll,
      ConstraintLayout layoutAppBar, ConstraintLayout layoutSellerInfo,
      NestedScrollView nestedScrollView, RecyclerView recyclerView, AppCompatTextView textSubTitle,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgTopScroll = imgTopScroll;
    this.layoutAppBar = layoutAppBar;
    this.layoutSellerInfo = layoutSellerInfo;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  /**
   * Delegates to the overload below with the default component. When attachToRoot is false, root
   * only supplies layout parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentRecommendSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the layout resource, parent, attach flag and explicit component to inflateInternal,
   * which inflates the layout and wraps it in the binding.
   */
  @Deprecated
  @NonNull
  public static FragmentRecommendSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendSellerBinding>inflateInternal(inflater, R.layout.fragment_recommend_seller, root, attachToRoot, component);
  }
}
