/*
 * Typed handle for the thumbnail preview layout. It exposes nine views as public final fields: a
 * FrameLayout, two image views, three ConstraintLayouts, a ProgressBar, a SwitchCompat and a text
 * view. The protected constructor is the only place that sets them, using views an implementation
 * subclass has found in the inflated tree. Static inflate helpers build the tree from
 * R.layout.widget_thumbnail_preview, and static bind helpers attach to an existing one. The
 * component-less overloads pass DataBindingUtil's default component to the deprecated overloads,
 * which call ViewDataBinding.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Thumbnail preview of the item registration screen (bound by ItemThumbnailPreviewController).
 */
public abstract class WidgetThumbnailPreviewBinding extends ViewDataBinding {
  /**
   * A FrameLayout, not a button class; it is bound from slot 6.
   */
  @NonNull
  public final FrameLayout btnThumbnail;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutProgressBar;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Bound from slot 9, the last id the implementation registers.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat switchThumbnail;

  @NonNull
  public final AppCompatTextView textThumbnailTitle;

  /**
   * Parameters follow the alphabetical field order, so an implementation must cast each slot to
   * the type at the same position. _localFieldCount is 0 in the implementation.
   */
  protected WidgetThumbnailPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout btnThumbnail, AppCompatImageView imgArrow, AppCompatImageView imgThumbnail, ConstraintLayout layoutBottom, ConstraintLayout layoutProgressBar, ConstraintLayout layoutTop, ProgressBar progressBar, SwitchCompat switchThumbnail, AppCompatTextView textThumbnailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnThumbnail = btnThumbnail;
    this.imgArrow = imgArrow;
    this.imgThumbnail = imgThumbnail;
    this.layoutBottom = layoutBottom;
    this.layoutProgressBar = layoutProgressBar;
    this.layoutTop = layoutTop;
    this.progressBar = progressBar;
    this.switchThumbnail = switchThumbnail;
    this.textThumbnailTitle = textThumbnailTitle;
  }

  @NonNull
  public static WidgetThumbnailPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so inflation always goes through the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetThumbnailPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<WidgetThumbnailPreviewBinding>inflateInternal(inflater, R.layout.widget_thumbnail_preview, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetThumbnailPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetThumbnailPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root.
    return ViewDataBinding.<WidgetThumbnailPreviewBinding>inflateInternal(inflater, R.layout.widget_thumbnail_preview, null, false, component);
  }

  public static WidgetThumbnailPreviewBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_thumbnail_preview, or the bind fails.
   */
  @Deprecated
  public static WidgetThumbnailPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (WidgetThumbnailPreviewBinding)bind(component, view, R.layout.widget_thumbnail_preview);
  }
}
