/*
 * Declares what callers can reach on the item price entry screen: seven views, plus two bound
 * variables, a price view model and the fragment used as the event target. The subclass fills the
 * view fields through the constructor and decides in setVm and setEvent whether a new value
 * triggers a rebind. Callers create an instance with inflate, which picks the binding class from
 * the fragment_item_reg_price layout id through DataBindingUtil's default component.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.text.FormatEditTextView;
import com.milalix.hellomarket.ui.item.registration.ItemRegPriceFragment;
import com.milalix.hellomarket.ui.item.registration.ItemRegPriceViewModel;

public abstract class FragmentItemRegPriceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final FormatEditTextView editPrice;

  @NonNull
  public final AppCompatImageButton imgEditClear;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textKoreanPrice;

  @NonNull
  public final AppCompatTextView textPriceCurrency;

  @NonNull
  public final AppCompatTextView textPriceLabel;

  /**
   * Read by the subclass for the price text, the Korean price text and the clear button's click;
   * when it is null those bindings are skipped, and nothing throws.
   */
  @Bindable
  protected ItemRegPriceViewModel mVm;

  /**
   * Kept for getEvent only; the subclass's setEvent stores it without setting a dirty bit, and its
   * executeBindings never reads it.
   */
  @Bindable
  protected ItemRegPriceFragment mEvent;

  /**
   * _localFieldCount is how many observed LiveData slots the parent reserves; the subclass passes
   * 2, one for each price LiveData.
   */
  protected FragmentItemRegPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, FormatEditTextView editPrice, AppCompatImageButton imgEditClear,
      ConstraintLayout layoutRoot, AppCompatTextView textKoreanPrice,
      AppCompatTextView textPriceCurrency, AppCompatTextView textPriceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.editPrice = editPrice;
    this.imgEditClear = imgEditClear;
    this.layoutRoot = layoutRoot;
    this.textKoreanPrice = textKoreanPrice;
    this.textPriceCurrency = textPriceCurrency;
    this.textPriceLabel = textPriceLabel;
  }

  /**
   * Abstract so the subclass can set its view-model dirty bit and request a rebind each time a
   * view model is set.
   */
  public abstract void setVm(@Nullable ItemRegPriceViewModel vm);

  @Nullable
  public ItemRegPriceViewModel getVm() {
    return mVm;
  }

  public abstract void setEvent(@Nullable ItemRegPriceFragment event);

  @Nullable
  public ItemRegPriceFragment getEvent() {
    return mEvent;
  }

  /**
   * root and attachToRoot behave as for LayoutInflater.inflate: with attachToRoot false the root
   * only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentItemRegPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemRegPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is created; the generic cast assumes that id maps
    // to a subclass of this type.
    return ViewDataBinding.<FragmentItemRegPriceBinding>inflateInternal(inflater, R.layout.fragment_item_reg_price, root, attachToRoot, component);
  }
}
