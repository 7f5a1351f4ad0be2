/*
 * Holds direct references to the views of the shop-address bottom-sheet layout, so callers can
 * reach each view without looking it up by id. A subclass passes every view to the protected
 * constructor, which stores each one once in a final field. The static inflate methods build the
 * layout with no parent and return the matching binding. The class declares no bindable variables,
 * so it exposes only views.
 */
package com.milalix.hellomarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milalix.hellomarket.R;

public abstract class FragmentMemberProfileShopAddressBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * The single editable field in this layout. Its text is not bound to any model, so reading or
   * writing the address goes through this view directly.
   */
  @NonNull
  public final AppCompatEditText editAddress;

  @NonNull
  public final ConstraintLayout layoutEditAddress;

  @NonNull
  public final LinearLayout layoutInformation;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final TextView textDone;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewDescription;

  /**
   * The views arrive in the same order as the fields. _localFieldCount tells the base class how
   * many observable fields it tracks. The concrete binding passes 0.
   */
  protected FragmentMemberProfileShopAddressBottomSheetDialogBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout,
      AppCompatEditText editAddress, ConstraintLayout layoutEditAddress,
      LinearLayout layoutInformation, ConstraintLayout layoutTitle,
      AppCompatTextView textDescription, TextView textDone, TextView textHint, TextView textTitle,
      View viewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.editAddress = editAddress;
    this.layoutEditAddress = layoutEditAddress;
    this.layoutInformation = layoutInformation;
    this.layoutTitle = layoutTitle;
    this.textDescription = textDescription;
    this.textDone = textDone;
    this.textHint = textHint;
    this.textTitle = textTitle;
    this.viewDescription = viewDescription;
  }

  /**
   * Delegates to the overload below with the default binding component. There is no parent
   * parameter, so the returned root is never attached, and the caller must place it in a window
   * itself.
   */
  @NonNull
  public static FragmentMemberProfileShopAddressBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal is called with a null parent and attachToRoot false. Any layout parameters on
   * the root therefore come from the layout file alone, not from a container.
   */
  @Deprecated
  @NonNull
  public static FragmentMemberProfileShopAddressBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberProfileShopAddressBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_member_profile_shop_address_bottom_sheet_dialog, null, false, component);
  }
}
