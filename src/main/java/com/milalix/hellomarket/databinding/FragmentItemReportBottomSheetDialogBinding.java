/*
 * Holds typed references to the four views of the report sheet layout and offers static entry
 * points that either inflate that layout or attach to a view that is already inflated. Each
 * overload without a component argument passes DataBindingUtil's default component on to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding, which builds the concrete
 * subclass and fills these fields. After that, callers use the fields directly; the class keeps no
 * other state.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;

/**
 * Report sheet of the item detail screen: report reasons and the submit button.
 */
public abstract class FragmentItemReportBottomSheetDialogBinding extends ViewDataBinding {
  /**
   * Close icon of the sheet. Like every view field here, it is final and assigned once in the
   * constructor, so the reference cannot be swapped after binding.
   */
  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * List for the report reasons; nothing in this binding sets its adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textSubmitReport;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Protected, so only a subclass can call it. Views arrive in alphabetical order of field name,
   * not in layout order, and the subclass must pass them in exactly this order.
   */
  protected FragmentItemReportBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgClose, RecyclerView recyclerView, AppCompatTextView textSubmitReport, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.textSubmitReport = textSubmitReport;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentItemReportBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever was registered with
    // DataBindingUtil.setDefaultComponent, or null when nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentItemReportBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemReportBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_item_report_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemReportBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form, but with no parent, so the returned root has no layout
    // params until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemReportBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false means the root comes back detached.
    return ViewDataBinding.<FragmentItemReportBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_item_report_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentItemReportBottomSheetDialogBinding bind(@NonNull View view) {
    // For a view that was inflated elsewhere; it reuses the default component, just as inflate
    // does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of fragment_item_report_bottom_sheet_dialog, or the bind fails.
   */
  @Deprecated
  public static FragmentItemReportBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemReportBottomSheetDialogBinding)bind(component, view, R.layout.fragment_item_report_bottom_sheet_dialog);
  }
}
