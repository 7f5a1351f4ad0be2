/*
 * Gives callers direct references to the fourteen id-bearing views of the
 * widget_seller_store_profile layout. These are a profile image and nickname text, a rating bar
 * with its count inside a rating container, follower and following labels with their counts inside
 * a LinearLayoutCompat, and introduction and profile-edit texts, each in its own ConstraintLayout.
 * An inflate overload builds the tree from that layout resource; a bind overload wraps a tree
 * already built. The overloads without a component argument supply DataBindingUtil's default
 * component. Every field is final and assigned once in the constructor.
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
 * Profile block of the member profile screen (views are bound by MemberProfileController).
 */
public abstract class WidgetSellerStoreProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgProfile;

  /**
   * The one container typed as LinearLayoutCompat; the other three are ConstraintLayout.
   */
  @NonNull
  public final LinearLayoutCompat layoutFollowCount;

  @NonNull
  public final ConstraintLayout layoutIntroduction;

  @NonNull
  public final ConstraintLayout layoutProfileEdit;

  @NonNull
  public final ConstraintLayout layoutRating;

  /**
   * An AppCompatRatingBar, so its value is set with setRating and read back with getRating as a
   * float.
   */
  @NonNull
  public final AppCompatRatingBar ratingBarReview;

  @NonNull
  public final AppCompatTextView textFollower;

  /**
   * Separate from textFollower, so the count can change while the label stays the same.
   */
  @NonNull
  public final AppCompatTextView textFollowerCount;

  @NonNull
  public final AppCompatTextView textFollowing;

  /**
   * Paired with textFollowing the same way that textFollowerCount is paired with textFollower.
   */
  @NonNull
  public final AppCompatTextView textFollowingCount;

  @NonNull
  public final AppCompatTextView textIntroduction;

  @NonNull
  public final AppCompatTextView textNickName;

  @NonNull
  public final AppCompatTextView textProfileEdit;

  @NonNull
  public final AppCompatTextView textRatingCount;

  /**
   * The fourteen view parameters follow the alphabetical field order. A subclass has to map each
   * found view to its position, and a slip between two AppCompatTextView parameters still
   * compiles.
   */
  protected WidgetSellerStoreProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgProfile, LinearLayoutCompat layoutFollowCount, ConstraintLayout layoutIntroduction, ConstraintLayout layoutProfileEdit, ConstraintLayout layoutRating, AppCompatRatingBar ratingBarReview, AppCompatTextView textFollower, AppCompatTextView textFollowerCount, AppCompatTextView textFollowing, AppCompatTextView textFollowingCount, AppCompatTextView textIntroduction, AppCompatTextView textNickName, AppCompatTextView textProfileEdit, AppCompatTextView textRatingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.layoutFollowCount = layoutFollowCount;
    this.layoutIntroduction = layoutIntroduction;
    this.layoutProfileEdit = layoutProfileEdit;
    this.layoutRating = layoutRating;
    this.ratingBarReview = ratingBarReview;
    this.textFollower = textFollower;
    this.textFollowerCount = textFollowerCount;
    this.textFollowing = textFollowing;
    this.textFollowingCount = textFollowingCount;
    this.textIntroduction = textIntroduction;
    this.textNickName = textNickName;
    this.textProfileEdit = textProfileEdit;
    this.textRatingCount = textRatingCount;
  }

  @NonNull
  public static WidgetSellerStoreProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetSellerStoreProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false lets the inflated view take layout params suited to
    // that parent type.
    return ViewDataBinding.<WidgetSellerStoreProfileBinding>inflateInternal(inflater, R.layout.widget_seller_store_profile, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSellerStoreProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSellerStoreProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout resource id here must match the one in the other overloads, or each path would
    // build a different tree.
    return ViewDataBinding.<WidgetSellerStoreProfileBinding>inflateInternal(inflater, R.layout.widget_seller_store_profile, null, false, component);
  }

  public static WidgetSellerStoreProfileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_seller_store_profile, or the bind fails.
   */
  @Deprecated
  public static WidgetSellerStoreProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, which makes the cast hold.
    return (WidgetSellerStoreProfileBinding)bind(component, view, R.layout.widget_seller_store_profile);
  }
}
