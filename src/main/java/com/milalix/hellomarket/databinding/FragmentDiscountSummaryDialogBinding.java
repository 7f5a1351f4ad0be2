/*
 * Declares the typed view holder for the discount summary dialog layout. It exposes the close
 * icon, title container, title text and a RecyclerView as final fields, set once through the
 * protected constructor. Static inflate methods create the binding from
 * R.layout.fragment_discount_summary_dialog.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milalix.hellomarket.R;

public abstract class FragmentDiscountSummaryDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textTitle;

  protected FragmentDiscountSummaryDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgClose, ConstraintLayout layoutTitle,
      RecyclerView recyclerView, AppCompatTextView textTitle) {
    // The base class takes the binding component, root and observed-slot count; the four views are
    // stored as given, without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @NonNull
  public static FragmentDiscountSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscountSummaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through ViewDataBinding and returns it typed as this class; the
    // component argument is passed through unchanged.
    return ViewDataBinding.<FragmentDiscountSummaryDialogBinding>inflateInternal(inflater, R.layout.fragment_discount_summary_dialog, root, attachToRoot, component);
  }
}
