/*
 * Exposes the views of the fast-payment dialog layout as non-null fields: a CoordinatorLayout, a
 * down-arrow image, a root ConstraintLayout and an ObservableWebView. inflate creates the
 * fragment_hellopay_fast_payment_fragment_dialog layout and returns it as this binding type. The
 * protected constructor just stores the views a subclass hands it, and no data variables are
 * declared.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.view.webview.ObservableWebView;

public abstract class FragmentHellopayFastPaymentFragmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView imgDownArrow;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ObservableWebView webView;

  /**
   * The views are stored in the order given, so a subclass must pass them to match these
   * parameters; _localFieldCount sets how many observable fields the base class tracks.
   */
  protected FragmentHellopayFastPaymentFragmentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, AppCompatImageView imgDownArrow,
      ConstraintLayout layoutRoot, ObservableWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.imgDownArrow = imgDownArrow;
    this.layoutRoot = layoutRoot;
    this.webView = webView;
  }

  @NonNull
  public static FragmentHellopayFastPaymentFragmentDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHellopayFastPaymentFragmentDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the inflated view is not added to it.
    return ViewDataBinding.<FragmentHellopayFastPaymentFragmentDialogBinding>inflateInternal(inflater, R.layout.fragment_hellopay_fast_payment_fragment_dialog, root, attachToRoot, component);
  }
}
