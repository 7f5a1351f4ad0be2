/*
 * Gives typed, non-null access to the views of the activity_item_image_view layout: the close and
 * coach-mark icons, the root container, the pinch-zoom list, the title and the toolbar. A concrete
 * subclass supplies these views through the protected constructor. Callers get a bound instance
 * from inflate, which passes the layout id to the data binding library with no parent view.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.view.recyclerview.PinchZoomRecyclerView;

public abstract class ActivityItemImageViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgCoachMark;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final PinchZoomRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view is assigned once to a final field; _localFieldCount tells the base class how many
   * observable slots it must track.
   */
  protected ActivityItemImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, AppCompatImageView imgCoachMark, ConstraintLayout layoutRoot,
      PinchZoomRecyclerView recyclerView, AppCompatTextView textTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgCoachMark = imgCoachMark;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached tree, which the caller must set
    // as content or add to a parent itself.
    return ViewDataBinding.<ActivityItemImageViewBinding>inflateInternal(inflater, R.layout.activity_item_image_view, null, false, component);
  }
}
