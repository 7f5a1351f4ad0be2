/*
 * Exposes the views of the following-notification bottom sheet layout as non-null public fields.
 * These are a CoordinatorLayout root, a title bar holding title and close texts, and a
 * RecyclerView. Callers get an instance through inflate, which inflates
 * fragment_following_notification_bottom_sheet_dialog and returns it as this type. The protected
 * constructor only stores the views a subclass hands it, and no data variables are declared.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;

public abstract class FragmentFollowingNotificationBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textClose;

  @NonNull
  public final TextView textTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views are
   * stored as given, so a subclass must pass them in this parameter order.
   */
  protected FragmentFollowingNotificationBottomSheetDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout,
      ConstraintLayout layoutTitle, RecyclerView recyclerView, TextView textClose,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.textClose = textClose;
    this.textTitle = textTitle;
  }

  /**
   * Same as the four-argument form with the process-wide default DataBindingComponent, for callers
   * that need none of their own.
   */
  @NonNull
  public static FragmentFollowingNotificationBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFollowingNotificationBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<FragmentFollowingNotificationBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_following_notification_bottom_sheet_dialog, root, attachToRoot, component);
  }
}
