/*
 * Declares the typed holder for the adapter_following_notification layout: a title, a subtitle, a
 * check image, the root ConstraintLayout and a Group, all public final and set once by the
 * constructor. No variable is declared, so the adapter sets text and visibility directly on these
 * views. Each short inflate or bind overload fills in DataBindingUtil's default component and
 * forwards to a longer form, which passes the fixed layout id to ViewDataBinding.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Following-notification option row: title, optional subtitle (in group) and a check mark.
 */
public abstract class AdapterFollowingNotificationBinding extends ViewDataBinding {
  /**
   * Under ConstraintLayout's Group, setting this view's visibility applies it to every view the
   * group references at once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Arguments arrive already cast from the subclass's slot array. The fields are final, so the
   * same views are kept for the life of the binding.
   */
  protected AdapterFollowingNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group, AppCompatImageView imgCheck, ConstraintLayout layoutRoot,
      AppCompatTextView textSubTitle, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.imgCheck = imgCheck;
    this.layoutRoot = layoutRoot;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static AdapterFollowingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_following_notification.
   */
  @NonNull
  @Deprecated
  public static AdapterFollowingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFollowingNotificationBinding>inflateInternal(inflater, R.layout.adapter_following_notification, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFollowingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFollowingNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterFollowingNotificationBinding>inflateInternal(inflater, R.layout.adapter_following_notification, null, false, component);
  }

  public static AdapterFollowingNotificationBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout; only the default component is added
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_following_notification_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterFollowingNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result of the base bind is cast to this abstract type.
    return (AdapterFollowingNotificationBinding)bind(component, view, R.layout.adapter_following_notification);
  }
}
