/*
 * Exposes typed references to the five views of the
 * fragment_ai_automatic_sales_service_bottom_sheet_dialog layout: a close image and four text
 * views. An instance comes from the inflate overloads, which inflate the layout and wrap it, or
 * from bind, which wraps a view already inflated from that layout. Overloads without a component
 * forward DataBindingUtil's default component to the ones that take one. Those call into
 * ViewDataBinding with the fixed layout id. The layout declares no variables, so the view fields
 * are the whole public surface.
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

import com.milalix.hellomarket.R;

/**
 * Bottom sheet introducing the AI automatic sales service.
 */
public abstract class FragmentAiAutomaticSalesServiceBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textExplore;

  @NonNull
  public final AppCompatTextView textNickName;

  @NonNull
  public final AppCompatTextView textNoRevisit;

  /**
   * Parameters come in alphabetical order of the fields, not in slot order. The concrete subclass
   * picks each one from its own slot of the mapped view array and passes 0 as the local field
   * count.
   */
  protected FragmentAiAutomaticSalesServiceBottomSheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgClose, AppCompatTextView textDescription, AppCompatTextView textExplore, AppCompatTextView textNickName, AppCompatTextView textNoRevisit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.textDescription = textDescription;
    this.textExplore = textExplore;
    this.textNickName = textNickName;
    this.textNoRevisit = textNoRevisit;
  }

  @NonNull
  public static FragmentAiAutomaticSalesServiceBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies the layout params of the inflated view.
   */
  @NonNull
  @Deprecated
  public static FragmentAiAutomaticSalesServiceBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiAutomaticSalesServiceBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_ai_automatic_sales_service_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiAutomaticSalesServiceBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiAutomaticSalesServiceBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Every parentless inflate ends here with the fixed layout id. The root must be added to a
    // container by the caller.
    return ViewDataBinding.<FragmentAiAutomaticSalesServiceBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_ai_automatic_sales_service_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentAiAutomaticSalesServiceBottomSheetDialogBinding bind(@NonNull View view) {
    // Defaults the component and defers to the overload that checks the view's layout tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must carry the binding tag of fragment_ai_automatic_sales_service_bottom_sheet_dialog, or the bind fails.
   */
  @Deprecated
  public static FragmentAiAutomaticSalesServiceBottomSheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAiAutomaticSalesServiceBottomSheetDialogBinding)bind(component, view, R.layout.fragment_ai_automatic_sales_service_bottom_sheet_dialog);
  }
}
