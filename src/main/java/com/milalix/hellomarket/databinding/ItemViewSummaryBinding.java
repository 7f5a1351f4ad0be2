/*
 * Declares the view handles of the item_view_summary layout: text views for brand, title, price,
 * size, registration date and wish count, a LinearLayoutCompat info block and a RecyclerView. All
 * are final and set once in the constructor. The static inflate and bind methods supply
 * DataBindingUtil's default component when none is given and delegate to ViewDataBinding with the
 * item_view_summary layout id.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;

/**
 * Brand, title, price, size, date and wish count of the item, and the coupon list under them.
 */
public abstract class ItemViewSummaryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat layoutSummaryInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textBrandName;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textRegDate;

  @NonNull
  public final AppCompatTextView textSize;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textWishCount;

  /**
   * Views are taken in the order of the field names, not their place in the layout, so a subclass
   * has to pass each one in this exact position.
   */
  protected ItemViewSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat layoutSummaryInfo, RecyclerView recyclerView, AppCompatTextView textBrandName, AppCompatTextView textPrice, AppCompatTextView textRegDate, AppCompatTextView textSize, AppCompatTextView textTitle, AppCompatTextView textWishCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSummaryInfo = layoutSummaryInfo;
    this.recyclerView = recyclerView;
    this.textBrandName = textBrandName;
    this.textPrice = textPrice;
    this.textRegDate = textRegDate;
    this.textSize = textSize;
    this.textTitle = textTitle;
    this.textWishCount = textWishCount;
  }

  @NonNull
  public static ItemViewSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemViewSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewSummaryBinding>inflateInternal(inflater, R.layout.item_view_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<ItemViewSummaryBinding>inflateInternal(inflater, R.layout.item_view_summary, null, false, component);
  }

  public static ItemViewSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of item_view_summary, or the bind fails.
   */
  @Deprecated
  public static ItemViewSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (ItemViewSummaryBinding)bind(component, view, R.layout.item_view_summary);
  }
}
