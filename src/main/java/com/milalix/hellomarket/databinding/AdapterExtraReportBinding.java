/*
 * Declares the typed holder for the adapter_extra_report layout: a check box, a root
 * ConstraintLayout and the reason text, set once by the constructor. The layout declares no
 * variable, so the check state and text are driven from outside. Short inflate and bind overloads
 * fill in DataBindingUtil's default component and forward to forms that pass the fixed layout id
 * to ViewDataBinding.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

/**
 * One report reason with its check box.
 */
public abstract class AdapterExtraReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkReport;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textReport;

  /**
   * Parameters are in alphabetical order, not slot order; the subclass passes slots 1, 0 and 2 to
   * match.
   */
  protected AdapterExtraReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkReport, ConstraintLayout layoutRoot, AppCompatTextView textReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkReport = checkReport;
    this.layoutRoot = layoutRoot;
    this.textReport = textReport;
  }

  @NonNull
  public static AdapterExtraReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is kept for the generated-code contract; the layout is always adapter_extra_report.
   */
  @NonNull
  @Deprecated
  public static AdapterExtraReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterExtraReportBinding>inflateInternal(inflater, R.layout.adapter_extra_report, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterExtraReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExtraReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterExtraReportBinding>inflateInternal(inflater, R.layout.adapter_extra_report, null, false, component);
  }

  public static AdapterExtraReportBinding bind(@NonNull View view) {
    // The view must already be inflated from this layout; only the default component is added
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the layout/adapter_extra_report_0 tag for this type to be returned.
   */
  @Deprecated
  public static AdapterExtraReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped result of the base bind is cast to this abstract type.
    return (AdapterExtraReportBinding)bind(component, view, R.layout.adapter_extra_report);
  }
}
