/*
 * Gives typed access to the six views of the
 * widget_home_attention_following_recyclerview_loadstate layout. These are two ConstraintLayout
 * containers, a LinearLayoutCompat, a progress bar and two text views. Static factories inflate
 * that layout or wrap a view already inflated from it. Each overload without a component fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.widget_home_attention_following_recyclerview_loadstate. A concrete subclass sets every
 * field once through the protected constructor.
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
 * Empty and loading states of the following tab.
 */
public abstract class WidgetHomeAttentionFollowingRecyclerviewLoadstateBinding extends ViewDataBinding {
  /**
   * First of the two ConstraintLayout containers; the fields are final, so each keeps the view it
   * received at construction.
   */
  @NonNull
  public final ConstraintLayout layoutMemberEmpty;

  @NonNull
  public final ConstraintLayout layoutMemberItemEmpty;

  /**
   * LinearLayoutCompat container; unlike the other two containers it is not a ConstraintLayout.
   */
  @NonNull
  public final LinearLayoutCompat layoutRecommendMemberMore;

  /**
   * Progress indicator, set once like the other fields.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textMemberEmptyTitle;

  @NonNull
  public final AppCompatTextView textMemberItemEmptyDescription;

  /**
   * The six view arguments must follow the field order, or each field would hold the wrong view or
   * fail its declared type.
   */
  protected WidgetHomeAttentionFollowingRecyclerviewLoadstateBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutMemberEmpty, ConstraintLayout layoutMemberItemEmpty, LinearLayoutCompat layoutRecommendMemberMore, ProgressBar progressBar, AppCompatTextView textMemberEmptyTitle, AppCompatTextView textMemberItemEmptyDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMemberEmpty = layoutMemberEmpty;
    this.layoutMemberItemEmpty = layoutMemberItemEmpty;
    this.layoutRecommendMemberMore = layoutRecommendMemberMore;
    this.progressBar = progressBar;
    this.textMemberEmptyTitle = textMemberEmptyTitle;
    this.textMemberItemEmptyDescription = textMemberItemEmptyDescription;
  }

  @NonNull
  public static WidgetHomeAttentionFollowingRecyclerviewLoadstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, which may be null when none has been registered; the
    // four-argument overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetHomeAttentionFollowingRecyclerviewLoadstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root as a child; root may be null
    // only when attachToRoot is false.
    return ViewDataBinding.<WidgetHomeAttentionFollowingRecyclerviewLoadstateBinding>inflateInternal(inflater, R.layout.widget_home_attention_following_recyclerview_loadstate, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetHomeAttentionFollowingRecyclerviewLoadstateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is detached and carries
    // no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHomeAttentionFollowingRecyclerviewLoadstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach flag mean the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<WidgetHomeAttentionFollowingRecyclerviewLoadstateBinding>inflateInternal(inflater, R.layout.widget_home_attention_following_recyclerview_loadstate, null, false, component);
  }

  public static WidgetHomeAttentionFollowingRecyclerviewLoadstateBinding bind(@NonNull View view) {
    // Delegates using the default component; the view must already carry this layout's tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_home_attention_following_recyclerview_loadstate, or the bind fails.
   */
  @Deprecated
  public static WidgetHomeAttentionFollowingRecyclerviewLoadstateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding that the inherited bind returns to this layout's
    // binding type.
    return (WidgetHomeAttentionFollowingRecyclerviewLoadstateBinding)bind(component, view, R.layout.widget_home_attention_following_recyclerview_loadstate);
  }
}
