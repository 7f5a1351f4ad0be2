/*
 * Gives typed access to the item_view_description layout. It has five property rows: condition,
 * size, category, color and delivery. Each row is a LinearLayoutCompat with a label and a value
 * text view. After them come a description text, a RecyclerView and a notice text. The runtime
 * subclass supplies every view to the protected constructor from its slot array, so the parameter
 * order here and the argument order there must match. All static factories go through the
 * data-binding runtime with the same layout id; those without a component use DataBindingUtil's
 * default.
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
 * Item properties (condition, size, category, color, delivery), the description, its tags and the
 * safe-payment notice.
 */
public abstract class ItemViewDescriptionBinding extends ViewDataBinding {
  /**
   * Exposing each row container, not only its text views, lets a caller hide a whole property row
   * with its label in one call.
   */
  @NonNull
  public final LinearLayoutCompat layoutCategory;

  @NonNull
  public final LinearLayoutCompat layoutColor;

  @NonNull
  public final LinearLayoutCompat layoutCondition;

  @NonNull
  public final LinearLayoutCompat layoutDelivery;

  @NonNull
  public final LinearLayoutCompat layoutSize;

  /**
   * No adapter or layout manager is set here, so the list shows nothing until the caller supplies
   * both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Value view of the category row, with its caption in textCategoryLabel. The color, condition,
   * delivery and size rows pair their views the same way.
   */
  @NonNull
  public final AppCompatTextView textCategory;

  @NonNull
  public final AppCompatTextView textCategoryLabel;

  @NonNull
  public final AppCompatTextView textColor;

  @NonNull
  public final AppCompatTextView textColorLabel;

  @NonNull
  public final AppCompatTextView textCondition;

  @NonNull
  public final AppCompatTextView textConditionLabel;

  @NonNull
  public final AppCompatTextView textDelivery;

  @NonNull
  public final AppCompatTextView textDeliveryLabel;

  /**
   * Free-text description, kept apart from the five property rows.
   */
  @NonNull
  public final AppCompatTextView textDescription;

  /**
   * Notice text at the end of the layout. It has no row container, so it is hidden or shown on its
   * own.
   */
  @NonNull
  public final AppCompatTextView textSafePaymentInfo;

  @NonNull
  public final AppCompatTextView textSize;

  @NonNull
  public final AppCompatTextView textSizeLabel;

  /**
   * Fields are assigned in parameter order. Many parameters share the type AppCompatTextView, so
   * swapping two of them would still compile and silently bind the wrong views.
   */
  protected ItemViewDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat layoutCategory, LinearLayoutCompat layoutColor, LinearLayoutCompat layoutCondition, LinearLayoutCompat layoutDelivery, LinearLayoutCompat layoutSize, RecyclerView recyclerView, AppCompatTextView textCategory, AppCompatTextView textCategoryLabel, AppCompatTextView textColor, AppCompatTextView textColorLabel, AppCompatTextView textCondition, AppCompatTextView textConditionLabel, AppCompatTextView textDelivery, AppCompatTextView textDeliveryLabel, AppCompatTextView textDescription, AppCompatTextView textSafePaymentInfo, AppCompatTextView textSize, AppCompatTextView textSizeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCategory = layoutCategory;
    this.layoutColor = layoutColor;
    this.layoutCondition = layoutCondition;
    this.layoutDelivery = layoutDelivery;
    this.layoutSize = layoutSize;
    this.recyclerView = recyclerView;
    this.textCategory = textCategory;
    this.textCategoryLabel = textCategoryLabel;
    this.textColor = textColor;
    this.textColorLabel = textColorLabel;
    this.textCondition = textCondition;
    this.textConditionLabel = textConditionLabel;
    this.textDelivery = textDelivery;
    this.textDeliveryLabel = textDeliveryLabel;
    this.textDescription = textDescription;
    this.textSafePaymentInfo = textSafePaymentInfo;
    this.textSize = textSize;
    this.textSizeLabel = textSizeLabel;
  }

  @NonNull
  public static ItemViewDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the inflated root is added to root
    // during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static ItemViewDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewDescriptionBinding>inflateInternal(inflater, R.layout.item_view_description, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemViewDescriptionBinding>inflateInternal(inflater, R.layout.item_view_description, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ItemViewDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of item_view_description, or the bind fails.
   */
  @Deprecated
  public static ItemViewDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewDescriptionBinding)bind(component, view, R.layout.item_view_description);
  }
}
