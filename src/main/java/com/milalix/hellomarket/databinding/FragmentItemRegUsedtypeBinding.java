/*
 * Declares what callers can reach on the item condition screen: a condition label, four radio
 * buttons inside a LinearLayout, the root layout, and one bound variable, the fragment that acts
 * as the event target. Subclasses store the views through the constructor and decide in setEvent
 * whether a new target causes a rebind. bind attaches a binding to an already inflated view of the
 * fragment_item_reg_usedtype layout instead of inflating a new one.
 */
package com.milalix.hellomarket.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.item.registration.ItemRegUsedTypeFragment;

public abstract class FragmentItemRegUsedtypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * A LinearLayout, unlike a RadioGroup, does not itself uncheck the other buttons when one is
   * checked.
   */
  @NonNull
  public final LinearLayout radGroupUsedType;

  @NonNull
  public final AppCompatRadioButton radUsedTypeAsNew;

  @NonNull
  public final AppCompatRadioButton radUsedTypeNotUsed;

  @NonNull
  public final AppCompatRadioButton radUsedTypeSecondhand;

  @NonNull
  public final AppCompatRadioButton radUsedTypeSomeFlaws;

  @NonNull
  public final AppCompatTextView textConditionLabel;

  /**
   * The fragment that receives this layout's events; callers read it back through getEvent.
   */
  @Bindable
  protected ItemRegUsedTypeFragment mEvent;

  /**
   * Each view is stored once here and never reassigned; the subclass supplies them in this
   * parameter order from its slot mapping.
   */
  protected FragmentItemRegUsedtypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, LinearLayout radGroupUsedType,
      AppCompatRadioButton radUsedTypeAsNew, AppCompatRadioButton radUsedTypeNotUsed,
      AppCompatRadioButton radUsedTypeSecondhand, AppCompatRadioButton radUsedTypeSomeFlaws,
      AppCompatTextView textConditionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.radGroupUsedType = radGroupUsedType;
    this.radUsedTypeAsNew = radUsedTypeAsNew;
    this.radUsedTypeNotUsed = radUsedTypeNotUsed;
    this.radUsedTypeSecondhand = radUsedTypeSecondhand;
    this.radUsedTypeSomeFlaws = radUsedTypeSomeFlaws;
    this.textConditionLabel = textConditionLabel;
  }

  public abstract void setEvent(@Nullable ItemRegUsedTypeFragment event);

  @Nullable
  public ItemRegUsedTypeFragment getEvent() {
    return mEvent;
  }

  /**
   * view must be the root of an inflated fragment_item_reg_usedtype layout; the cast in the
   * overload below assumes that layout id maps to this binding type.
   */
  public static FragmentItemRegUsedtypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemRegUsedtypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemRegUsedtypeBinding)bind(component, view, R.layout.fragment_item_reg_usedtype);
  }
}
