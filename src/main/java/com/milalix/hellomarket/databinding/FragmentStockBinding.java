/*
 * Declares the views of the fragment_stock layout and two bindable variables: an AdStockFragment
 * that receives clicks and an AdStockViewModel that holds the stock value. It also provides static
 * inflate methods. The getters read the protected fields directly, while the setters are abstract,
 * so the subclass decides how a new value marks the binding dirty and schedules a rebind.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.ad.management.AdStockFragment;
import com.milalix.hellomarket.ui.ad.management.AdStockViewModel;
import com.milalix.hellomarket.ui.component.view.NumericEditText;

public abstract class FragmentStockBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComplete;

  @NonNull
  public final NumericEditText editStock;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textClose;

  @NonNull
  public final AppCompatTextView textCurrentCount;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View viewDividerTitle;

  /**
   * Written only through setEvent and setVm; the getters return whatever was last set, which may
   * be null.
   */
  @Bindable
  protected AdStockFragment mEvent;

  @Bindable
  protected AdStockViewModel mVm;

  /**
   * Receives views already found in the inflated tree; _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass will register.
   */
  protected FragmentStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComplete, NumericEditText editStock, ConstraintLayout layoutRoot,
      AppCompatTextView textClose, AppCompatTextView textCurrentCount,
      AppCompatTextView textTitle, View viewDividerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.editStock = editStock;
    this.layoutRoot = layoutRoot;
    this.textClose = textClose;
    this.textCurrentCount = textCurrentCount;
    this.textTitle = textTitle;
    this.viewDividerTitle = viewDividerTitle;
  }

  public abstract void setEvent(@Nullable AdStockFragment Event);

  @Nullable
  public AdStockFragment getEvent() {
    return mEvent;
  }

  public abstract void setVm(@Nullable AdStockViewModel Vm);

  @Nullable
  public AdStockViewModel getVm() {
    return mVm;
  }

  /**
   * Returns the binding that inflateInternal creates for R.layout.fragment_stock, using the
   * default component.
   */
  @NonNull
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStockBinding>inflateInternal(inflater, R.layout.fragment_stock, root, attachToRoot, component);
  }

}
