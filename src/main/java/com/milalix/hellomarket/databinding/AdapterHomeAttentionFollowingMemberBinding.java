/*
 * Declares the views and the variable for a followed-member cell: the profile image, the root
 * layout, the nick text and the bindable item. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with the same layout id. The shorter forms supply
 * DataBindingUtil's default component. A subclass fills in setItem, and getItem returns whatever
 * was last stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.domain.member.entity.model.following.FollowingMemberItemEntity;

/**
 * A followed member in the attention tab: profile image and nick; selected while item.isSelected.
 */
public abstract class AdapterHomeAttentionFollowingMemberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textNick;

  /**
   * Written only through setItem in a subclass and read there when views are refreshed. It stays
   * null until the first setItem.
   */
  @Bindable
  protected FollowingMemberItemEntity mItem;

  protected AdapterHomeAttentionFollowingMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgProfile, ConstraintLayout layoutRoot,
      AppCompatTextView textNick) {
    // The local field count sizes the table of watched observables; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.layoutRoot = layoutRoot;
    this.textNick = textNick;
  }

  /**
   * The shown subclass stores the item, marks it dirty and requests a rebind. Views change only
   * when bindings next execute, not inside this call.
   */
  public abstract void setItem(@Nullable FollowingMemberItemEntity item);

  @Nullable
  public FollowingMemberItemEntity getItem() {
    // Returns null until setItem has been called, and after setItem(null).
    return mItem;
  }

  @NonNull
  public static AdapterHomeAttentionFollowingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends its layout parameters; with true, the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_home_attention_following_member.
   */
  @NonNull
  @Deprecated
  public static AdapterHomeAttentionFollowingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeAttentionFollowingMemberBinding>inflateInternal(inflater, R.layout.adapter_home_attention_following_member, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeAttentionFollowingMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null root and attachToRoot false, so the view comes
    // back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeAttentionFollowingMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeAttentionFollowingMemberBinding>inflateInternal(inflater, R.layout.adapter_home_attention_following_member, null, false, component);
  }

  public static AdapterHomeAttentionFollowingMemberBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_home_attention_following_member_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterHomeAttentionFollowingMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterHomeAttentionFollowingMemberBinding)bind(component, view, R.layout.adapter_home_attention_following_member);
  }
}
