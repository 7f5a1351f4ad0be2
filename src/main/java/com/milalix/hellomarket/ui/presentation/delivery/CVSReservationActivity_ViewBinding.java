/*
 * Binds the reservation screen's views into a CVSReservationActivity: item, price, receiver and
 * address fields, payment and address radios, tabs, pager and coupon views. It also connects the
 * clickable views to activity methods and detaches them again on unbind. The constructor runs the
 * base binding and then looks up each required id in source, storing most views in the activity's
 * fields. Nine views also get a listener: seven debounced click listeners, plus checked-change
 * listeners on radCu and radGs. Those nine views are kept in this class. unbind is allowed once:
 * it clears the activity's fields, removes the nine listeners through the kept views, and ends
 * with the base unbind.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.pager.WrapInsideViewPager;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

/**
 * Holds the bound activity and the nine views that carry listeners, so unbind can remove those
 * listeners without going through the activity.
 */
public class CVSReservationActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Non-null from the constructor until the first unbind; null marks the bindings as already
   * cleared.
   */
  private CVSReservationActivity target;

  private View textPrice;

  private View btnSearchAddress;

  private View btnComplete;

  private View radCu;

  private View radGs;

  private View btnAddressBook;

  private View btnCancel;

  private View btnGetCoupon;

  private View btnSelectCoupon;

  /**
   * Must be called on the UI thread. Each lookup is required, so the layout in source must contain
   * every id used here; a missing id or a mismatched view type fails the lookup, and the quoted
   * field name appears in the message.
   */
  @UiThread
  public CVSReservationActivity_ViewBinding(CVSReservationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mImgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'mImgItem'", ImageView.class);
    target.mTextItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'mTextItemTitle'", TextView.class);
    // The price TextView is clickable. The view found here is cast to TextView for mTextPrice and
    // kept as a View in textPrice so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.textPrice, "field 'mTextPrice' and method 'onPriceClick'");
    target.mTextPrice = Utils.castView(view, R.id.textPrice, "field 'mTextPrice'", TextView.class);
    textPrice = view;
    // Debounced: after one click, further clicks are ignored until the main thread has run past
    // the current one, so a quick double tap calls onPriceClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPriceClick();
      }
    });
    target.mLayoutDeliveryPlace = Utils.findRequiredViewAsType(source, R.id.layoutDeliveryPlace, "field 'mLayoutDeliveryPlace'", RelativeLayout.class);
    target.mEditReceiverName = Utils.findRequiredViewAsType(source, R.id.editReceiverName, "field 'mEditReceiverName'", EditText.class);
    target.mEditReceiverPhoneNumber = Utils.findRequiredViewAsType(source, R.id.editReceiverPhoneNumber, "field 'mEditReceiverPhoneNumber'", EditText.class);
    target.mTextReceiverZipcode = Utils.findRequiredViewAsType(source, R.id.textReceiverZipcode, "field 'mTextReceiverZipcode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSearchAddress, "field 'mBtnSearchAddress' and method 'onSearchZipcode'");
    target.mBtnSearchAddress = Utils.castView(view, R.id.btnSearchAddress, "field 'mBtnSearchAddress'", Button.class);
    btnSearchAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchZipcode();
      }
    });
    target.mTextReceiverAddress1 = Utils.findRequiredViewAsType(source, R.id.textReceiverAddress1, "field 'mTextReceiverAddress1'", TextView.class);
    target.mEditReceiverDetailAddress = Utils.findRequiredViewAsType(source, R.id.editReceiverDetailAddress, "field 'mEditReceiverDetailAddress'", EditText.class);
    // Both payment radio buttons and their RadioGroup are stored as separate fields, and none of
    // them gets a listener here.
    target.mRadioBeforePay = Utils.findRequiredViewAsType(source, R.id.radioBeforePay, "field 'mRadioBeforePay'", RadioButton.class);
    target.mRadioAfterPay = Utils.findRequiredViewAsType(source, R.id.radioAfterPay, "field 'mRadioAfterPay'", RadioButton.class);
    target.mRadioPay = Utils.findRequiredViewAsType(source, R.id.radioPay, "field 'mRadioPay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.btnComplete, "field 'mBtnComplete' and method 'onComplete'");
    target.mBtnComplete = Utils.castView(view, R.id.btnComplete, "field 'mBtnComplete'", Button.class);
    btnComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComplete();
      }
    });
    // The pager is cast to the project's WrapInsideViewPager, so the view under this id in the
    // layout must be of that type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", WrapInsideViewPager.class);
    target.mRadGroupTabs = Utils.findRequiredViewAsType(source, R.id.radGroupTabs, "field 'mRadGroupTabs'", RadioGroup.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'mLayoutRoot'", ViewGroup.class);
    target.mViewDefaultDivider = Utils.findRequiredView(source, R.id.viewDefaultDivider, "field 'mViewDefaultDivider'");
    target.mViewNewDivider = Utils.findRequiredView(source, R.id.viewNewDivider, "field 'mViewNewDivider'");
    target.mLayoutCvs = Utils.findRequiredViewAsType(source, R.id.layoutCvs, "field 'mLayoutCvs'", ViewGroup.class);
    // radCu and radGs share onCvsChanged. They get a checked-change listener instead of a click
    // listener, and the cast to CompoundButton is needed because that class declares
    // setOnCheckedChangeListener.
    view = Utils.findRequiredView(source, R.id.radCu, "field 'mRadCu' and method 'onCvsChanged'");
    target.mRadCu = Utils.castView(view, R.id.radCu, "field 'mRadCu'", RadioButton.class);
    radCu = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCvsChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radGs, "field 'mRadGs' and method 'onCvsChanged'");
    target.mRadGs = Utils.castView(view, R.id.radGs, "field 'mRadGs'", RadioButton.class);
    radGs = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCvsChanged(p0, p1);
      }
    });
    // mTextPay is bound as a plain View with no cast, as are mViewDefaultDivider, mViewNewDivider
    // and mLayoutCoupon, so any view type under those ids is accepted.
    target.mTextPay = Utils.findRequiredView(source, R.id.textPay, "field 'mTextPay'");
    target.mRadDefaultAddress = Utils.findRequiredViewAsType(source, R.id.radDefaultAddress, "field 'mRadDefaultAddress'", RadioButton.class);
    target.mRadRecentAddress = Utils.findRequiredViewAsType(source, R.id.radRecentAddress, "field 'mRadRecentAddress'", RadioButton.class);
    target.mRadNewAddress = Utils.findRequiredViewAsType(source, R.id.radNewAddress, "field 'mRadNewAddress'", RadioButton.class);
    target.mLayoutCoupon = Utils.findRequiredView(source, R.id.layoutCoupon, "field 'mLayoutCoupon'");
    target.mTextCouponPrice = Utils.findRequiredViewAsType(source, R.id.textCouponPrice, "field 'mTextCouponPrice'", TextView.class);
    target.mTextCouponCount = Utils.findRequiredViewAsType(source, R.id.textCouponCount, "field 'mTextCouponCount'", TextView.class);
    target.mTextCvsTerms = Utils.findRequiredViewAsType(source, R.id.textCvsTerms, "field 'mTextCvsTerms'", TextView.class);
    // The next four views have no field in the activity; their descriptions name only a method.
    // Each view is kept solely in this class so that unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.btnAddressBook, "method 'onSenderAddressBook'");
    btnAddressBook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSenderAddressBook();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGetCoupon, "method 'onGetCouponClick'");
    btnGetCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCouponClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectCoupon, "method 'onSelectCouponClick'");
    btnSelectCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCouponClick();
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call nulls target.
   */
  @Override
  public void unbind() {
    CVSReservationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields first leaves the activity with no reference to any bound
    // view; code in it that runs after unbind sees null.
    target.mScrollView = null;
    target.mImgItem = null;
    target.mTextItemTitle = null;
    target.mTextPrice = null;
    target.mLayoutDeliveryPlace = null;
    target.mEditReceiverName = null;
    target.mEditReceiverPhoneNumber = null;
    target.mTextReceiverZipcode = null;
    target.mBtnSearchAddress = null;
    target.mTextReceiverAddress1 = null;
    target.mEditReceiverDetailAddress = null;
    target.mRadioBeforePay = null;
    target.mRadioAfterPay = null;
    target.mRadioPay = null;
    target.mBtnComplete = null;
    target.mViewPager = null;
    target.mRadGroupTabs = null;
    target.mLayoutRoot = null;
    target.mViewDefaultDivider = null;
    target.mViewNewDivider = null;
    target.mLayoutCvs = null;
    target.mRadCu = null;
    target.mRadGs = null;
    target.mTextPay = null;
    target.mRadDefaultAddress = null;
    target.mRadRecentAddress = null;
    target.mRadNewAddress = null;
    target.mLayoutCoupon = null;
    target.mTextCouponPrice = null;
    target.mTextCouponCount = null;
    target.mTextCvsTerms = null;

    // Each listener is removed through the view kept here, since the activity's fields are already
    // null and four of these views never had one. The anonymous listeners capture the activity, so
    // leaving them attached would keep it reachable from the views. The two radio buttons have
    // their checked-change listener cleared instead of a click listener.
    textPrice.setOnClickListener(null);
    textPrice = null;
    btnSearchAddress.setOnClickListener(null);
    btnSearchAddress = null;
    btnComplete.setOnClickListener(null);
    btnComplete = null;
    ((CompoundButton) radCu).setOnCheckedChangeListener(null);
    radCu = null;
    ((CompoundButton) radGs).setOnCheckedChangeListener(null);
    radGs = null;
    btnAddressBook.setOnClickListener(null);
    btnAddressBook = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;
    btnGetCoupon.setOnClickListener(null);
    btnGetCoupon = null;
    btnSelectCoupon.setOnClickListener(null);
    btnSelectCoupon = null;

    // The base unbind runs last, after everything this class set up has been undone.
    super.unbind();
  }
}
