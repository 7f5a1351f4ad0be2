/*
 * Binds the address entry screen's views into an AddressInputActivity and routes five button
 * clicks to methods on that activity, then undoes all of it on unbind. The constructor first lets
 * the base binding run. It then looks up each required id in source and stores the view in the
 * activity's matching field. For each clickable button it also keeps the view here and attaches a
 * click listener that calls back into the activity. unbind may run only once: it nulls the
 * activity's fields, detaches the five listeners through the kept views, and finishes with the
 * base unbind.
 */
package com.milalix.hellomarket.ui.presentation.delivery;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

/**
 * Keeps the bound activity and the five clickable views, so unbind can still reach those views
 * after it has nulled the activity's own fields.
 */
public class AddressInputActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by the first unbind; a null here means the bindings are
   * already cleared, which unbind treats as an error.
   */
  private AddressInputActivity target;

  private View btnFindAddress;

  private View btnInputCancel;

  private View btnConfirm;

  private View btnDelete;

  private View btnModifyCancel;

  /**
   * Must run on the UI thread. Every lookup is required, so the layout in source must hold each id
   * used below; a missing id or a view of the wrong type fails the lookup, and the quoted field
   * and method names appear in the error message.
   */
  @UiThread
  public AddressInputActivity_ViewBinding(AddressInputActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mEditAddressName = Utils.findRequiredViewAsType(source, R.id.editAddressName, "field 'mEditAddressName'", EditText.class);
    target.mTextAddressNameTitle = Utils.findRequiredViewAsType(source, R.id.textAddressNameTitle, "field 'mTextAddressNameTitle'", TextView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'mEditName'", EditText.class);
    target.mEditPhoneNumber = Utils.findRequiredViewAsType(source, R.id.editPhoneNumber, "field 'mEditPhoneNumber'", EditText.class);
    target.mLayoutZipCode = Utils.findRequiredViewAsType(source, R.id.layoutZipCode, "field 'mLayoutZipCode'", LinearLayout.class);
    target.mChkBasic = Utils.findRequiredViewAsType(source, R.id.chkBasic, "field 'mChkBasic'", CheckBox.class);
    // mLayoutBaisc is bound as a plain View with no cast, so any view type under this id is
    // accepted.
    target.mLayoutBaisc = Utils.findRequiredView(source, R.id.layoutBasic, "field 'mLayoutBaisc'");
    // The button is looked up once as a View, cast to Button for the activity's field, and kept in
    // btnFindAddress so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.btnFindAddress, "field 'mBtnFindAddress' and method 'onFindAddressClick'");
    target.mBtnFindAddress = Utils.castView(view, R.id.btnFindAddress, "field 'mBtnFindAddress'", Button.class);
    btnFindAddress = view;
    // After one click, DebouncingOnClickListener ignores further clicks until the main thread has
    // moved past the current one, so a quick double tap calls onFindAddressClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFindAddressClick();
      }
    });
    target.mTextBasicExplain = Utils.findRequiredViewAsType(source, R.id.textBasicExplain, "field 'mTextBasicExplain'", TextView.class);
    target.mViewNameDivider = Utils.findRequiredView(source, R.id.viewNameDivider, "field 'mViewNameDivider'");
    target.mTextNameTitle = Utils.findRequiredViewAsType(source, R.id.textNameTitle, "field 'mTextNameTitle'", TextView.class);
    target.mTextZipCode = Utils.findRequiredViewAsType(source, R.id.textZipCode, "field 'mTextZipCode'", TextView.class);
    target.mTextAddress1 = Utils.findRequiredViewAsType(source, R.id.textAddress1, "field 'mTextAddress1'", TextView.class);
    target.mEditAddress2 = Utils.findRequiredViewAsType(source, R.id.editAddress2, "field 'mEditAddress2'", EditText.class);
    target.mViewDividerZipcode = Utils.findRequiredView(source, R.id.viewDividerZipcode, "field 'mViewDividerZipcode'");
    // This cancel button and btnModifyCancel below both call the same onCancel method.
    view = Utils.findRequiredView(source, R.id.btnInputCancel, "field 'mBtnInputCancel' and method 'onCancel'");
    target.mBtnInputCancel = Utils.castView(view, R.id.btnInputCancel, "field 'mBtnInputCancel'", Button.class);
    btnInputCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'mBtnConfirm' and method 'onRegistration'");
    target.mBtnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'mBtnConfirm'", Button.class);
    btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegistration();
      }
    });
    target.layoutInput = Utils.findRequiredViewAsType(source, R.id.layoutInput, "field 'layoutInput'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnDelete, "field 'mBtnDelete' and method 'onDelete'");
    target.mBtnDelete = Utils.castView(view, R.id.btnDelete, "field 'mBtnDelete'", Button.class);
    btnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnModifyCancel, "field 'mBtnModifyCancel' and method 'onCancel'");
    target.mBtnModifyCancel = Utils.castView(view, R.id.btnModifyCancel, "field 'mBtnModifyCancel'", Button.class);
    btnModifyCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    target.mLayoutModify = Utils.findRequiredViewAsType(source, R.id.layoutModify, "field 'mLayoutModify'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call nulls target.
   */
  @Override
  public void unbind() {
    AddressInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means the activity no longer refers to any bound view;
    // code in the activity that runs after unbind sees null.
    target.mEditAddressName = null;
    target.mTextAddressNameTitle = null;
    target.mEditName = null;
    target.mEditPhoneNumber = null;
    target.mLayoutZipCode = null;
    target.mChkBasic = null;
    target.mLayoutBaisc = null;
    target.mBtnFindAddress = null;
    target.mTextBasicExplain = null;
    target.mViewNameDivider = null;
    target.mTextNameTitle = null;
    target.mTextZipCode = null;
    target.mTextAddress1 = null;
    target.mEditAddress2 = null;
    target.mViewDividerZipcode = null;
    target.mBtnInputCancel = null;
    target.mBtnConfirm = null;
    target.layoutInput = null;
    target.mBtnDelete = null;
    target.mBtnModifyCancel = null;
    target.mLayoutModify = null;

    // Listeners are detached through the views kept in this class, since the activity's fields
    // were just cleared. Each anonymous listener captures the activity, so leaving it on a view
    // would keep the activity reachable from that view.
    btnFindAddress.setOnClickListener(null);
    btnFindAddress = null;
    btnInputCancel.setOnClickListener(null);
    btnInputCancel = null;
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
    btnDelete.setOnClickListener(null);
    btnDelete = null;
    btnModifyCancel.setOnClickListener(null);
    btnModifyCancel = null;

    // The base unbind runs last, after everything this class set up has been undone.
    super.unbind();
  }
}
