/*
 * Declares the typed holder for the adapter_bundle_discount_summary layout: four public final view
 * references, set once by the constructor, plus static factories that either inflate that layout
 * or wrap a view that is already inflated. Each short inflate or bind overload fills in
 * DataBindingUtil's default component and forwards to a longer form. That form passes the fixed
 * layout id to ViewDataBinding. The concrete subclass, AdapterBundleDiscountSummaryBindingImpl,
 * supplies the views in its constructor.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * One bundle discount condition: the title and up to two subtitle lines, filled by the adapter.
 */
public abstract class AdapterBundleDiscountSummaryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutSecondSubtitle;

  @NonNull
  public final AppCompatTextView textFirstSubtitle;

  @NonNull
  public final AppCompatTextView textSecondSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Arguments arrive already cast, in this parameter order. Because the fields are final, these
   * references cannot change after construction.
   */
  protected AdapterBundleDiscountSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutSecondSubtitle,
      AppCompatTextView textFirstSubtitle, AppCompatTextView textSecondSubtitle,
      AppCompatTextView textTitle) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSecondSubtitle = layoutSecondSubtitle;
    this.textFirstSubtitle = textFirstSubtitle;
    this.textSecondSubtitle = textSecondSubtitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static AdapterBundleDiscountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_bundle_discount_summary.
   */
  @NonNull
  @Deprecated
  public static AdapterBundleDiscountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBundleDiscountSummaryBinding>inflateInternal(inflater, R.layout.adapter_bundle_discount_summary, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBundleDiscountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBundleDiscountSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterBundleDiscountSummaryBinding>inflateInternal(inflater, R.layout.adapter_bundle_discount_summary, null, false, component);
  }

  public static AdapterBundleDiscountSummaryBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout; only the default component is added
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_bundle_discount_summary_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterBundleDiscountSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result of the base bind is cast to this abstract type.
    return (AdapterBundleDiscountSummaryBinding)bind(component, view, R.layout.adapter_bundle_discount_summary);
  }
}
