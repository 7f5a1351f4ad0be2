/*
 * Binds the views of an order-info layout to the fields of an OrderBasicInfoController and later
 * releases them. The constructor finds each view by id under the given root view and assigns it to
 * a field of the target. For four of those views it also installs listeners that forward to the
 * target: long presses on the name, phone and address views, and a debounced click on the
 * confirm-item image. unbind may run once: it nulls every bound field and then detaches the four
 * listeners through the views this object kept for itself.
 */
package com.milalix.hellomarket.ui.controller.hellopay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class OrderBasicInfoController_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can reach the bound fields; unbind sets it to null, and that is how a
   * second call is detected.
   */
  private OrderBasicInfoController target;

  /**
   * Kept apart from the target's fields so the listener can still be removed in unbind after those
   * fields have been nulled.
   */
  private View nameClickView;
  private View phoneClickView;
  private View addressClickView;
  private View confirmItemClickView;

  @UiThread
  public OrderBasicInfoController_ViewBinding(final OrderBasicInfoController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not a
    // TextView; the quoted text names the field in that error.
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'mTextDate'", TextView.class);
    target.mTextOrderNumber = Utils.findRequiredViewAsType(source, R.id.textOrderNumber, "field 'mTextOrderNumber'", TextView.class);
    target.mTextPurchasePrice = Utils.findRequiredViewAsType(source, R.id.textPurchasePrice, "field 'mTextPurchasePrice'", TextView.class);
    target.mTextPurchasePricesTitle = Utils.findRequiredViewAsType(source, R.id.textPurchasePricesTitle, "field 'mTextPurchasePricesTitle'", TextView.class);
    target.mLayoutPurchasePrices = Utils.findRequiredViewAsType(source, R.id.layoutPurchasePrices, "field 'mLayoutPurchasePrices'", LinearLayout.class);
    target.mViewDividerPurchasePrices = Utils.findRequiredView(source, R.id.viewPurchasePrices, "field 'mViewDividerPurchasePrices'");
    View view;
    // A view with a handler is looked up once as a plain View and then cast, so the field and the
    // listener share one instance, and a lookup error names both the field and the method.
    view = Utils.findRequiredView(source, R.id.textName, "field 'mTextName' and method 'onNameClick'");
    target.mTextName = Utils.castView(view, R.id.textName, "field 'mTextName'", TextView.class);
    nameClickView = view;
    // A long press, not a tap, calls onNameClick, and its boolean is passed back, so the target
    // decides whether the long press is consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textPhoneNumber, "field 'mTextPhoneNumber' and method 'onPhoneClick'");
    target.mTextPhoneNumber = Utils.castView(view, R.id.textPhoneNumber, "field 'mTextPhoneNumber'", TextView.class);
    phoneClickView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textAddress, "field 'mTextAddress' and method 'onAddressClick'");
    target.mTextAddress = Utils.castView(view, R.id.textAddress, "field 'mTextAddress'", TextView.class);
    addressClickView = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onAddressClick();
      }
    });
    target.mImgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'mImgProfile'", ImageView.class);
    target.mTextNickName = Utils.findRequiredViewAsType(source, R.id.textNickName, "field 'mTextNickName'", TextView.class);
    target.mLayoutUser = Utils.findRequiredViewAsType(source, R.id.layoutUser, "field 'mLayoutUser'", LinearLayout.class);
    target.mLayoutPurchaseInfo = Utils.findRequiredViewAsType(source, R.id.layoutPurchaseInfo, "field 'mLayoutPurchaseInfo'", LinearLayout.class);
    target.mLayoutSellerPurchaseDeliveryFeeGuide = Utils.findRequiredViewAsType(source, R.id.layoutSellerPurchaseDeliveryFeeGuide, "field 'mLayoutSellerPurchaseDeliveryFeeGuide'", ViewGroup.class);
    target.mTextSellerPurchaseDeliveryFeeGuide = Utils.findRequiredViewAsType(source, R.id.textSellerPurchaseDeliveryFeeGuide, "field 'mTextSellerPurchaseDeliveryFeeGuide'", TextView.class);
    target.mViewSellerPurchaseDivider1 = Utils.findRequiredView(source, R.id.viewSellerPurchaseDivider1, "field 'mViewSellerPurchaseDivider1'");
    target.mViewSellerPurchaseDivider2 = Utils.findRequiredView(source, R.id.viewSellerPurchaseDivider2, "field 'mViewSellerPurchaseDivider2'");
    target.mBtnModifyAddress = Utils.findRequiredViewAsType(source, R.id.btnModifyAddress, "field 'mBtnModifyAddress'", Button.class);
    target.mTextUserTitle = Utils.findRequiredViewAsType(source, R.id.textUserTitle, "field 'mTextUserTitle'", TextView.class);
    // Bound as a plain View, so no type check is made, unlike the other layouts.
    target.mLayoutConfirmItem = Utils.findRequiredView(source, R.id.layoutConfirmItem, "field 'mLayoutConfirmItem'");
    view = Utils.findRequiredView(source, R.id.imgConfirmItem, "field 'mImgConfirmItem' and method 'onItemClick'");
    target.mImgConfirmItem = Utils.castView(view, R.id.imgConfirmItem, "field 'mImgConfirmItem'", ImageView.class);
    confirmItemClickView = view;
    // DebouncingOnClickListener drops clicks that come too soon after an earlier one, so rapid
    // taps call onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    target.mViewDividerMemo = Utils.findRequiredView(source, R.id.viewDividerMemo, "field 'mViewDividerMemo'");
    target.mLayoutMemo = Utils.findRequiredView(source, R.id.layoutMemo, "field 'mLayoutMemo'");
    target.mTextMemo = Utils.findRequiredViewAsType(source, R.id.textMemo, "field 'mTextMemo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBasicInfoController target = this.target;
    // A second call throws rather than continuing, because the click-view fields below would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so the guard above fires on any later call.
    this.target = null;

    target.mTextDate = null;
    target.mTextOrderNumber = null;
    target.mTextPurchasePrice = null;
    target.mTextPurchasePricesTitle = null;
    target.mLayoutPurchasePrices = null;
    target.mViewDividerPurchasePrices = null;
    target.mTextName = null;
    target.mTextPhoneNumber = null;
    target.mTextAddress = null;
    target.mImgProfile = null;
    target.mTextNickName = null;
    target.mLayoutUser = null;
    target.mLayoutPurchaseInfo = null;
    target.mLayoutSellerPurchaseDeliveryFeeGuide = null;
    target.mTextSellerPurchaseDeliveryFeeGuide = null;
    target.mViewSellerPurchaseDivider1 = null;
    target.mViewSellerPurchaseDivider2 = null;
    target.mBtnModifyAddress = null;
    target.mTextUserTitle = null;
    target.mLayoutConfirmItem = null;
    target.mImgConfirmItem = null;
    target.mViewDividerMemo = null;
    target.mLayoutMemo = null;
    target.mTextMemo = null;

    // The anonymous listeners hold the target; removing them stops the views from keeping the
    // controller reachable after unbind.
    nameClickView.setOnLongClickListener(null);
    nameClickView = null;
    phoneClickView.setOnLongClickListener(null);
    phoneClickView = null;
    addressClickView.setOnLongClickListener(null);
    addressClickView = null;
    confirmItemClickView.setOnClickListener(null);
    confirmItemClickView = null;
  }
}
