/*
 * Declares the views of the adapter_recommend_seller layout as public final fields and provides
 * the static ways to obtain a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and every bind overload ends in
 * ViewDataBinding.bind. The short forms fill in DataBindingUtil's default component. The
 * constructor only stores the views it is given, in the order its subclass passes them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;

/**
 * Recommended seller: profile block with follow state, the first item large and up to four
 * more items in a horizontal list.
 */
public abstract class AdapterRecommendSellerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgMain;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textFollow;

  @NonNull
  public final AppCompatTextView textItemCount;

  @NonNull
  public final AppCompatTextView textNickName;

  @NonNull
  public final AppCompatTextView textUnfollow;

  /**
   * Parameters are positional and must match the casts in the subclass constructor. The views are
   * stored unchanged, and _localFieldCount goes on to the base class.
   */
  protected AdapterRecommendSellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgMain, AppCompatImageView imgProfile,
      ConstraintLayout layoutProfile, RecyclerView recyclerView, AppCompatTextView textFollow,
      AppCompatTextView textItemCount, AppCompatTextView textNickName,
      AppCompatTextView textUnfollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMain = imgMain;
    this.imgProfile = imgProfile;
    this.layoutProfile = layoutProfile;
    this.recyclerView = recyclerView;
    this.textFollow = textFollow;
    this.textItemCount = textItemCount;
    this.textNickName = textNickName;
    this.textUnfollow = textUnfollow;
  }

  @NonNull
  public static AdapterRecommendSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the new view is not
    // added to it. With true, the view is also attached to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_recommend_seller.
   */
  @NonNull
  @Deprecated
  public static AdapterRecommendSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRecommendSellerBinding>inflateInternal(inflater, R.layout.adapter_recommend_seller, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRecommendSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRecommendSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached and without layout params from
    // a container.
    return ViewDataBinding.<AdapterRecommendSellerBinding>inflateInternal(inflater, R.layout.adapter_recommend_seller, null, false, component);
  }

  public static AdapterRecommendSellerBinding bind(@NonNull View view) {
    // Works on a view that already exists, so nothing new is inflated; the default component is
    // passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_recommend_seller_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterRecommendSellerBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterRecommendSellerBinding)bind(component, view, R.layout.adapter_recommend_seller);
  }
}
