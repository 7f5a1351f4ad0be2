/*
 * Typed handle for the bundle-suggestion discount summary layout. It exposes fourteen views as
 * public final fields: a CardView, six LinearLayoutCompat rows and seven text views. The protected
 * constructor is the only place that sets these fields, using views an implementation subclass has
 * located. Static inflate helpers build the view tree from
 * R.layout.widget_suggest_bundle_discount, and static bind helpers attach to a tree that is
 * already inflated. The component-less overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which call into ViewDataBinding.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * Summary card of the bundle suggestion screen and its confirm button.
 */
public abstract class WidgetSuggestBundleDiscountBinding extends ViewDataBinding {
  /**
   * Bound from slot 1 of the implementation's mapped array, the first id it registers.
   */
  @NonNull
  public final CardView cardBundleDiscount;

  /**
   * Fields appear in alphabetical order, not layout order; layoutBundleDiscount comes from slot 8.
   */
  @NonNull
  public final LinearLayoutCompat layoutBundleDiscount;

  @NonNull
  public final LinearLayoutCompat layoutBundleDiscountSummary;

  @NonNull
  public final LinearLayoutCompat layoutDeliveryFee;

  @NonNull
  public final LinearLayoutCompat layoutFinalPrice;

  @NonNull
  public final LinearLayoutCompat layoutSelectedCount;

  @NonNull
  public final LinearLayoutCompat layoutSum;

  /**
   * The text views, like the rows, are set once at construction and never reassigned.
   */
  @NonNull
  public final AppCompatTextView textBundleDiscount;

  @NonNull
  public final AppCompatTextView textConfirm;

  @NonNull
  public final AppCompatTextView textDeliveryFee;

  @NonNull
  public final AppCompatTextView textFinalPrice;

  @NonNull
  public final AppCompatTextView textSelectMore;

  @NonNull
  public final AppCompatTextView textSelectedCount;

  @NonNull
  public final AppCompatTextView textSum;

  /**
   * The parameter order matches the field order, so an implementation must cast each slot to the
   * type at the same position. _localFieldCount is 0 in the implementation.
   */
  protected WidgetSuggestBundleDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardBundleDiscount, LinearLayoutCompat layoutBundleDiscount, LinearLayoutCompat layoutBundleDiscountSummary, LinearLayoutCompat layoutDeliveryFee, LinearLayoutCompat layoutFinalPrice, LinearLayoutCompat layoutSelectedCount, LinearLayoutCompat layoutSum, AppCompatTextView textBundleDiscount, AppCompatTextView textConfirm, AppCompatTextView textDeliveryFee, AppCompatTextView textFinalPrice, AppCompatTextView textSelectMore, AppCompatTextView textSelectedCount, AppCompatTextView textSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBundleDiscount = cardBundleDiscount;
    this.layoutBundleDiscount = layoutBundleDiscount;
    this.layoutBundleDiscountSummary = layoutBundleDiscountSummary;
    this.layoutDeliveryFee = layoutDeliveryFee;
    this.layoutFinalPrice = layoutFinalPrice;
    this.layoutSelectedCount = layoutSelectedCount;
    this.layoutSum = layoutSum;
    this.textBundleDiscount = textBundleDiscount;
    this.textConfirm = textConfirm;
    this.textDeliveryFee = textDeliveryFee;
    this.textFinalPrice = textFinalPrice;
    this.textSelectMore = textSelectMore;
    this.textSelectedCount = textSelectedCount;
    this.textSum = textSum;
  }

  @NonNull
  public static WidgetSuggestBundleDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so the deprecated overload is the single path to
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static WidgetSuggestBundleDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<WidgetSuggestBundleDiscountBinding>inflateInternal(inflater, R.layout.widget_suggest_bundle_discount, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSuggestBundleDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetSuggestBundleDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller is responsible for adding the returned root view to a hierarchy.
    return ViewDataBinding.<WidgetSuggestBundleDiscountBinding>inflateInternal(inflater, R.layout.widget_suggest_bundle_discount, null, false, component);
  }

  public static WidgetSuggestBundleDiscountBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of widget_suggest_bundle_discount, or the bind fails.
   */
  @Deprecated
  public static WidgetSuggestBundleDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (WidgetSuggestBundleDiscountBinding)bind(component, view, R.layout.widget_suggest_bundle_discount);
  }
}
