/*
 * Holds typed references to the home feed layout's views and to its three nested include bindings,
 * so callers can reach them without looking views up by id. The static bind overloads attach a
 * binding to a view that is already inflated and cast the result to this type.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milalix.hellomarket.R;

public abstract class FragmentHomeFeedBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This is a child binding for an included layout, not a plain view; the subclass forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final WidgetLoadingProgressBinding includedLoadingProgress;

  @NonNull
  public final WidgetHomeFeedBottomBinding layoutHomeFeedBottom;

  @NonNull
  public final WidgetHomeFeedToolbarBinding layoutHomeFeedToolbar;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount sizes the base class's table of observed slots; the implementation passes 3,
   * one for each included child binding.
   */
  protected FragmentHomeFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, WidgetLoadingProgressBinding includedLoadingProgress,
      WidgetHomeFeedBottomBinding layoutHomeFeedBottom,
      WidgetHomeFeedToolbarBinding layoutHomeFeedToolbar, ConstraintLayout layoutRoot,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.includedLoadingProgress = includedLoadingProgress;
    this.layoutHomeFeedBottom = layoutHomeFeedBottom;
    this.layoutHomeFeedToolbar = layoutHomeFeedToolbar;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Delegates to the two-argument overload with the library's default binding component, which may
   * be null.
   */
  public static FragmentHomeFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing R.layout.fragment_home_feed lets the library choose the binding for that layout; the
   * cast assumes the view really was inflated from it.
   */
  @Deprecated
  public static FragmentHomeFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeFeedBinding)bind(component, view, R.layout.fragment_home_feed);
  }
}
