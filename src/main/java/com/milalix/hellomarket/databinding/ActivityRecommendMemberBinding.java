/*
 * Declares the views and the view-model slot for the recommended-shop screen: a root layout, an
 * included toolbar with its own binding, and a SuperRecyclerView. A subclass supplies setVm and
 * the binding logic. This class only holds the references passed to its constructor and offers
 * inflation without a parent.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.home.RecommendMemberViewModel;

/**
 * Binding for activity_recommend_member: the toolbar and the paged list of recommended shops.
 */
public abstract class ActivityRecommendMemberBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final WidgetCenterToolbarBinding layoutToolbar;

  @NonNull
  public final SuperRecyclerView recommendMemberSuperRecyclerView;

  @Bindable
  protected RecommendMemberViewModel mVm;

  protected ActivityRecommendMemberBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, WidgetCenterToolbarBinding layoutToolbar, SuperRecyclerView recommendMemberSuperRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.layoutToolbar = layoutToolbar;
    this.recommendMemberSuperRecyclerView = recommendMemberSuperRecyclerView;
  }

  public abstract void setVm(@Nullable RecommendMemberViewModel vm);

  @Nullable
  public RecommendMemberViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRecommendMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller must attach the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendMemberBinding>inflateInternal(inflater, R.layout.activity_recommend_member, null, false, component);
  }
}
