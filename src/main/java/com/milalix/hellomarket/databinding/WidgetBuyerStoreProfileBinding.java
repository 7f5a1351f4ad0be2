/*
 * Holds typed references to the twenty views of the widget_buyer_store_profile layout, including
 * the root as layoutRoot. It offers static factories that inflate that layout or bind to a view
 * already inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component on to those that take one. Those in turn call ViewDataBinding, which creates the
 * concrete subclass that supplies every view through the protected constructor. Unlike the bundle
 * discount bindings, this class exposes its root view as a public field.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Profile block of a seller's store as a buyer sees it.
 */
public abstract class WidgetBuyerStoreProfileBinding extends ViewDataBinding {
  /**
   * Each of the twenty fields is final and non-null, set once from the inflated tree by the
   * constructor below.
   */
  @NonNull
  public final AppCompatImageView imgFollowNotification;

  @NonNull
  public final AppCompatImageView imgIntroductionMoreArrow;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgVerifyBadge;

  @NonNull
  public final ConstraintLayout layoutFollow;

  @NonNull
  public final LinearLayoutCompat layoutFollowCount;

  @NonNull
  public final ConstraintLayout layoutIntroduction;

  @NonNull
  public final ConstraintLayout layoutRating;

  /**
   * The root view of the layout itself, not a child, as the concrete class passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatRatingBar ratingBarReview;

  @NonNull
  public final AppCompatTextView textFollow;

  @NonNull
  public final AppCompatTextView textFollower;

  @NonNull
  public final AppCompatTextView textFollowerCount;

  @NonNull
  public final AppCompatTextView textFollowing;

  @NonNull
  public final AppCompatTextView textFollowingCount;

  @NonNull
  public final AppCompatTextView textIntroduction;

  @NonNull
  public final AppCompatTextView textIntroductionMore;

  @NonNull
  public final AppCompatTextView textNickName;

  @NonNull
  public final AppCompatTextView textRatingCount;

  @NonNull
  public final AppCompatTextView textUnfollow;

  /**
   * Parameters are in alphabetical order of field name; the concrete class reorders its slot array
   * to match. _localFieldCount sizes ViewDataBinding's observed-field table, and the concrete
   * class passes 0.
   */
  protected WidgetBuyerStoreProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgFollowNotification, AppCompatImageView imgIntroductionMoreArrow, AppCompatImageView imgProfile, AppCompatImageView imgVerifyBadge, ConstraintLayout layoutFollow, LinearLayoutCompat layoutFollowCount, ConstraintLayout layoutIntroduction, ConstraintLayout layoutRating, ConstraintLayout layoutRoot, AppCompatRatingBar ratingBarReview, AppCompatTextView textFollow, AppCompatTextView textFollower, AppCompatTextView textFollowerCount, AppCompatTextView textFollowing, AppCompatTextView textFollowingCount, AppCompatTextView textIntroduction, AppCompatTextView textIntroductionMore, AppCompatTextView textNickName, AppCompatTextView textRatingCount, AppCompatTextView textUnfollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFollowNotification = imgFollowNotification;
    this.imgIntroductionMoreArrow = imgIntroductionMoreArrow;
    this.imgProfile = imgProfile;
    this.imgVerifyBadge = imgVerifyBadge;
    this.layoutFollow = layoutFollow;
    this.layoutFollowCount = layoutFollowCount;
    this.layoutIntroduction = layoutIntroduction;
    this.layoutRating = layoutRating;
    this.layoutRoot = layoutRoot;
    this.ratingBarReview = ratingBarReview;
    this.textFollow = textFollow;
    this.textFollower = textFollower;
    this.textFollowerCount = textFollowerCount;
    this.textFollowing = textFollowing;
    this.textFollowingCount = textFollowingCount;
    this.textIntroduction = textIntroduction;
    this.textIntroductionMore = textIntroductionMore;
    this.textNickName = textNickName;
    this.textRatingCount = textRatingCount;
    this.textUnfollow = textUnfollow;
  }

  /**
   * The default component is the one last set through DataBindingUtil.setDefaultComponent,
   * possibly null.
   */
  @NonNull
  public static WidgetBuyerStoreProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetBuyerStoreProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for widget_buyer_store_profile, so the
    // returned object is of this type.
    return ViewDataBinding.<WidgetBuyerStoreProfileBinding>inflateInternal(inflater, R.layout.widget_buyer_store_profile, root, attachToRoot, component);
  }

  /**
   * No parent is used: the view comes back detached and without container layout params.
   */
  @NonNull
  public static WidgetBuyerStoreProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetBuyerStoreProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false inflate the layout as a free-standing view.
    return ViewDataBinding.<WidgetBuyerStoreProfileBinding>inflateInternal(inflater, R.layout.widget_buyer_store_profile, null, false, component);
  }

  /**
   * For a view already inflated from this layout by another path, which then needs its binding.
   */
  public static WidgetBuyerStoreProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_buyer_store_profile, or the bind fails.
   */
  @Deprecated
  public static WidgetBuyerStoreProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding created is chosen by the layout id passed here, so the cast matches.
    return (WidgetBuyerStoreProfileBinding)bind(component, view, R.layout.widget_buyer_store_profile);
  }
}
