/*
 * Declares the view handles of the item_view_seller layout: profile image, name, item and review
 * counts, rating bar, a follow FrameLayout with two text views, the shop block, a RecyclerView,
 * and a nested binding for the bundle discount banner. All are set once in the constructor. The
 * static inflate and bind methods add DataBindingUtil's default component when none is passed and
 * delegate to ViewDataBinding with the item_view_seller layout id, which produces the concrete
 * binding.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;

/**
 * Seller card of the item detail screen: profile, rating, follow button, bundle discount banner and
 * the seller's other items.
 */
public abstract class ItemViewSellerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgProfile;

  /**
   * A nested binding rather than a view, wrapping the included banner layout; the concrete
   * subclass registers it for change tracking.
   */
  @NonNull
  public final WidgetBundleDiscountEventBinding layoutBundleDiscountEvent;

  @NonNull
  public final FrameLayout layoutFollow;

  @NonNull
  public final ConstraintLayout layoutSellerShop;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textItemCount;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textReviewCount;

  @NonNull
  public final AppCompatTextView textfollow;

  @NonNull
  public final AppCompatTextView textfollowing;

  /**
   * Arguments follow the field names, not the layout order, so subclasses must pass each view in
   * this exact position; eleven handles follow the three base-class arguments.
   */
  protected ItemViewSellerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgProfile, WidgetBundleDiscountEventBinding layoutBundleDiscountEvent, FrameLayout layoutFollow, ConstraintLayout layoutSellerShop, AppCompatRatingBar ratingBar, RecyclerView recyclerView, AppCompatTextView textItemCount, AppCompatTextView textName, AppCompatTextView textReviewCount, AppCompatTextView textfollow, AppCompatTextView textfollowing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.layoutBundleDiscountEvent = layoutBundleDiscountEvent;
    this.layoutFollow = layoutFollow;
    this.layoutSellerShop = layoutSellerShop;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.textItemCount = textItemCount;
    this.textName = textName;
    this.textReviewCount = textReviewCount;
    this.textfollow = textfollow;
    this.textfollowing = textfollowing;
  }

  @NonNull
  public static ItemViewSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemViewSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewSellerBinding>inflateInternal(inflater, R.layout.item_view_seller, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no layout params until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewSellerBinding>inflateInternal(inflater, R.layout.item_view_seller, null, false, component);
  }

  public static ItemViewSellerBinding bind(@NonNull View view) {
    // Delegates with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of item_view_seller, or the bind fails.
   */
  @Deprecated
  public static ItemViewSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast.
    return (ItemViewSellerBinding)bind(component, view, R.layout.item_view_seller);
  }
}
