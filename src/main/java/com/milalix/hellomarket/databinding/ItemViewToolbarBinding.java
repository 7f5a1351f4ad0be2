/*
 * Exposes the seven named views of the item_view_toolbar layout as final fields and provides the
 * static factories for the binding. Callers either inflate the layout through overloads that all
 * reach ViewDataBinding.inflateInternal with R.layout.item_view_toolbar, or wrap an already
 * inflated view with bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it. The constructor
 * only stores the views handed in by the subclass; the root view is not among these fields and is
 * reached through getRoot().
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Top bar of the item detail screen: close, search, share, report and the owner's insight button.
 */
public abstract class ItemViewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgInsight;

  @NonNull
  public final AppCompatImageView imgReport;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final LinearLayoutCompat layoutToolbarMenu;

  @NonNull
  public final AppCompatTextView textBalloonInsightBadge;

  /**
   * Parameters follow the alphabetical order of the field names, while the subclass casts each
   * from the slot its view id was given, so the two orders differ.
   */
  protected ItemViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgClose, AppCompatImageView imgInsight, AppCompatImageView imgReport, AppCompatImageView imgSearch, AppCompatImageView imgShare, LinearLayoutCompat layoutToolbarMenu, AppCompatTextView textBalloonInsightBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgInsight = imgInsight;
    this.imgReport = imgReport;
    this.imgSearch = imgSearch;
    this.imgShare = imgShare;
    this.layoutToolbarMenu = layoutToolbarMenu;
    this.textBalloonInsightBadge = textBalloonInsightBadge;
  }

  @NonNull
  public static ItemViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewToolbarBinding>inflateInternal(inflater, R.layout.item_view_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and the layout params in its XML are not
    // applied until the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewToolbarBinding>inflateInternal(inflater, R.layout.item_view_toolbar, null, false, component);
  }

  public static ItemViewToolbarBinding bind(@NonNull View view) {
    // For a view tree already inflated from item_view_toolbar, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of item_view_toolbar, or the bind fails.
   */
  @Deprecated
  public static ItemViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewToolbarBinding)bind(component, view, R.layout.item_view_toolbar);
  }
}
