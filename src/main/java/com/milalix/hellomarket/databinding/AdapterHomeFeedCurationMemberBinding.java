/*
 * Gives typed access to the views of the adapter_home_feed_curation_member layout: a profile
 * image, nickname, item count and follow text inside an info block, plus three item images. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The bind overloads wrap a view
 * that is already inflated. The Impl subclass sets the eight final fields once, in the
 * constructor.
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

import com.milalix.hellomarket.R;

/**
 * Member in a home feed curation group: profile block and three of the member's items.
 */
public abstract class AdapterHomeFeedCurationMemberBinding extends ViewDataBinding {
  /**
   * Slot 6 in the Impl table; the second and third item images take slots 7 and 8.
   */
  @NonNull
  public final AppCompatImageView imgItemFirst;

  /**
   * Slot 7 in the Impl table.
   */
  @NonNull
  public final AppCompatImageView imgItemSecond;

  /**
   * Slot 8, the last slot, in the Impl table.
   */
  @NonNull
  public final AppCompatImageView imgItemThird;

  /**
   * Slot 2 in the Impl table.
   */
  @NonNull
  public final AppCompatImageView imgProfile;

  /**
   * Slot 1 in the Impl table.
   */
  @NonNull
  public final ConstraintLayout layoutInfo;

  /**
   * Slot 5 in the Impl table.
   */
  @NonNull
  public final AppCompatTextView textFollow;

  /**
   * Slot 4 in the Impl table.
   */
  @NonNull
  public final AppCompatTextView textItemCount;

  /**
   * Slot 3 in the Impl table.
   */
  @NonNull
  public final AppCompatTextView textNick;

  /**
   * Parameters are in name order, not slot order. For example, imgItemFirst comes first but is
   * read from bindings[6], and textNick comes last but is read from bindings[3]. Match views by
   * name when changing this signature.
   */
  protected AdapterHomeFeedCurationMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgItemFirst, AppCompatImageView imgItemSecond,
      AppCompatImageView imgItemThird, AppCompatImageView imgProfile, ConstraintLayout layoutInfo,
      AppCompatTextView textFollow, AppCompatTextView textItemCount, AppCompatTextView textNick) {
    // The Impl passes 0 local fields, matching an onFieldChange that never reports a change.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemFirst = imgItemFirst;
    this.imgItemSecond = imgItemSecond;
    this.imgItemThird = imgItemThird;
    this.imgProfile = imgProfile;
    this.layoutInfo = layoutInfo;
    this.textFollow = textFollow;
    this.textItemCount = textItemCount;
    this.textNick = textNick;
  }

  /**
   * With attachToRoot false, root only supplies layout params; a null root gives none.
   */
  @NonNull
  public static AdapterHomeFeedCurationMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_home_feed_curation_member.
   */
  @NonNull
  @Deprecated
  public static AdapterHomeFeedCurationMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the member layout and returns the binding typed as this class.
    return ViewDataBinding.<AdapterHomeFeedCurationMemberBinding>inflateInternal(inflater, R.layout.adapter_home_feed_curation_member, root, attachToRoot, component);
  }

  /**
   * The root comes back detached, with no parent layout params.
   */
  @NonNull
  public static AdapterHomeFeedCurationMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeFeedCurationMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller is responsible for adding the view to
    // a container.
    return ViewDataBinding.<AdapterHomeFeedCurationMemberBinding>inflateInternal(inflater, R.layout.adapter_home_feed_curation_member, null, false, component);
  }

  /**
   * Binds views that already exist instead of inflating new ones.
   */
  public static AdapterHomeFeedCurationMemberBinding bind(@NonNull View view) {
    // Adds the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_home_feed_curation_member_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterHomeFeedCurationMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a ViewDataBinding, which is cast to this member binding.
    return (AdapterHomeFeedCurationMemberBinding)bind(component, view, R.layout.adapter_home_feed_curation_member);
  }
}
