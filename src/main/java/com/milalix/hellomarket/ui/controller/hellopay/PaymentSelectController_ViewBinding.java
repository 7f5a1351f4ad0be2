/*
 * Connects a PaymentSelectController to the views under a given root view and reverses that in
 * unbind. The constructor looks up each view by id and stores it in the controller's fields. It
 * also attaches listeners that forward radio, checkbox and text events to controller methods. Each
 * view that got a listener is kept in a private field, paired with its TextWatcher for edit boxes,
 * because unbind needs those exact instances to detach them. The controller's fields are filled
 * only between construction and unbind, and unbind works once; a second call throws.
 */
package com.milalix.hellomarket.ui.controller.hellopay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.pager.WrapInsideViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public class PaymentSelectController_ViewBinding implements Unbinder {
  /**
   * Controller that receives the views and events; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private PaymentSelectController target;

  /**
   * Views are kept only so unbind can detach the listeners put on them. Each TextWatcher field
   * holds the exact instance that was added, because removeTextChangedListener needs that same
   * object.
   */
  private View radCreditView;
  private View radAccountView;
  private View editCredit1View;
  private TextWatcher editCredit1Watcher;
  private View editCredit2View;
  private TextWatcher editCredit2Watcher;
  private View editCredit3View;
  private TextWatcher editCredit3Watcher;
  private View editCredit4View;
  private TextWatcher editCredit4Watcher;
  private View editMonthView;
  private TextWatcher editMonthWatcher;
  private View editYearView;
  private TextWatcher editYearWatcher;
  private View editPasswordView;
  private TextWatcher editPasswordWatcher;
  private View editBirthdayView;
  private TextWatcher editBirthdayWatcher;
  private View chkAgreeView;

  /**
   * Must run on the main thread, since it touches views. Every lookup is required: a missing id or
   * a view of the wrong type throws, and the descriptive string names the field and method in that
   * error. Lookups run in order, so a failure leaves earlier fields set and later ones unset.
   */
  @UiThread
  public PaymentSelectController_ViewBinding(PaymentSelectController target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", WrapInsideViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
    target.mLayoutCredit = Utils.findRequiredView(source, R.id.layoutCredit, "field 'mLayoutCredit'");
    // A view that has both a field and a handler is fetched once as a View and then cast, so the
    // same object gets the listener below.
    view = Utils.findRequiredView(source, R.id.radCredit, "field 'mRadCredit' and method 'onCreditChanged'");
    target.mRadCredit = Utils.castView(view, R.id.radCredit, "field 'mRadCredit'", RadioButton.class);
    radCreditView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes only the new checked state; the button argument is dropped because each listener
        // belongs to a single view.
        target.onCreditChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radAccount, "field 'mRadAccount' and method 'onAccountChanged'");
    target.mRadAccount = Utils.castView(view, R.id.radAccount, "field 'mRadAccount'", RadioButton.class);
    radAccountView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onAccountChanged(p1);
      }
    });
    // All four card-number boxes call onCreditInput. The call carries only the changed text, not
    // which box it came from.
    view = Utils.findRequiredView(source, R.id.editCredit1, "field 'mEditCredit1' and method 'onCreditInput'");
    target.mEditCredit1 = Utils.castView(view, R.id.editCredit1, "field 'mEditCredit1'", EditText.class);
    editCredit1View = view;
    editCredit1Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Fires on each edit before afterTextChanged, including text set from code; the
        // CharSequence is cast to Editable, and the cast throws if it is not one.
        target.onCreditInput(Utils.castParam(p0, "onTextChanged", 0, "onCreditInput", 0, Editable.class));
      }

      // Left empty; only onTextChanged is forwarded to the controller.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editCredit1Watcher);
    view = Utils.findRequiredView(source, R.id.editCredit2, "field 'mEditCredit2' and method 'onCreditInput'");
    target.mEditCredit2 = Utils.castView(view, R.id.editCredit2, "field 'mEditCredit2'", EditText.class);
    editCredit2View = view;
    editCredit2Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCreditInput(Utils.castParam(p0, "onTextChanged", 0, "onCreditInput", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editCredit2Watcher);
    view = Utils.findRequiredView(source, R.id.editCredit3, "field 'mEditCredit3' and method 'onCreditInput'");
    target.mEditCredit3 = Utils.castView(view, R.id.editCredit3, "field 'mEditCredit3'", EditText.class);
    editCredit3View = view;
    editCredit3Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCreditInput(Utils.castParam(p0, "onTextChanged", 0, "onCreditInput", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editCredit3Watcher);
    view = Utils.findRequiredView(source, R.id.editCredit4, "field 'mEditCredit4' and method 'onCreditInput'");
    target.mEditCredit4 = Utils.castView(view, R.id.editCredit4, "field 'mEditCredit4'", EditText.class);
    editCredit4View = view;
    editCredit4Watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCreditInput(Utils.castParam(p0, "onTextChanged", 0, "onCreditInput", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editCredit4Watcher);
    view = Utils.findRequiredView(source, R.id.editMonth, "field 'mEditMonth' and method 'onMonthInput'");
    target.mEditMonth = Utils.castView(view, R.id.editMonth, "field 'mEditMonth'", EditText.class);
    editMonthView = view;
    editMonthWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onMonthInput(Utils.castParam(p0, "onTextChanged", 0, "onMonthInput", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editMonthWatcher);
    // Text changes in the year box call onDayInput with the new text.
    view = Utils.findRequiredView(source, R.id.editYear, "field 'mEditYear' and method 'onDayInput'");
    target.mEditYear = Utils.castView(view, R.id.editYear, "field 'mEditYear'", EditText.class);
    editYearView = view;
    editYearWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDayInput(Utils.castParam(p0, "onTextChanged", 0, "onDayInput", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editYearWatcher);
    // The field mEditPassword is filled from the view with id editCreditPassword, so the field
    // name and the layout id differ.
    view = Utils.findRequiredView(source, R.id.editCreditPassword, "field 'mEditPassword' and method 'onPasswordInput'");
    target.mEditPassword = Utils.castView(view, R.id.editCreditPassword, "field 'mEditPassword'", EditText.class);
    editPasswordView = view;
    editPasswordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordInput(Utils.castParam(p0, "onTextChanged", 0, "onPasswordInput", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editPasswordWatcher);
    view = Utils.findRequiredView(source, R.id.editCreditBirthday, "field 'mEditBirthday' and method 'onBirthdayInput'");
    target.mEditBirthday = Utils.castView(view, R.id.editCreditBirthday, "field 'mEditBirthday'", EditText.class);
    editBirthdayView = view;
    editBirthdayWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Unlike the other watchers, this one passes no text, so the new value is only available
        // through mEditBirthday.
        target.onBirthdayInput();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editBirthdayWatcher);
    // These three views are bound without listeners. The same id chkReceipt is also looked up by
    // ReceiptController's binding, which attaches the check listener.
    target.mViewDividerReceipt = Utils.findRequiredView(source, R.id.viewDividerReceipt, "field 'mViewDividerReceipt'");
    target.mChkReceipt = Utils.findRequiredViewAsType(source, R.id.chkReceipt, "field 'mChkReceipt'", CheckBox.class);
    target.mBtnPurchase = Utils.findRequiredViewAsType(source, R.id.btnPurchase, "field 'mBtnPurchase'", Button.class);
    view = Utils.findRequiredView(source, R.id.chkAgree, "field 'mChkAgree' and method 'onCheckChanged'");
    target.mChkAgree = Utils.castView(view, R.id.chkAgree, "field 'mChkAgree'", CheckBox.class);
    chkAgreeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The checked state is dropped; onCheckChanged gets no argument and can read mChkAgree for
        // the value.
        target.onCheckChanged();
      }
    });
  }

  /**
   * Clears the controller's view fields first, then detaches every listener, so no view keeps a
   * reference back to the controller. The casts mirror the ones used while binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    PaymentSelectController target = this.target;
    // Reading and then nulling target makes unbind single-use: a second call finds null and throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
    target.mLayoutCredit = null;
    target.mRadCredit = null;
    target.mRadAccount = null;
    target.mEditCredit1 = null;
    target.mEditCredit2 = null;
    target.mEditCredit3 = null;
    target.mEditCredit4 = null;
    target.mEditMonth = null;
    target.mEditYear = null;
    target.mEditPassword = null;
    target.mEditBirthday = null;
    target.mViewDividerReceipt = null;
    target.mChkReceipt = null;
    target.mBtnPurchase = null;
    target.mChkAgree = null;

    ((CompoundButton) radCreditView).setOnCheckedChangeListener(null);
    radCreditView = null;
    ((CompoundButton) radAccountView).setOnCheckedChangeListener(null);
    radAccountView = null;
    ((TextView) editCredit1View).removeTextChangedListener(editCredit1Watcher);
    editCredit1Watcher = null;
    editCredit1View = null;
    ((TextView) editCredit2View).removeTextChangedListener(editCredit2Watcher);
    editCredit2Watcher = null;
    editCredit2View = null;
    ((TextView) editCredit3View).removeTextChangedListener(editCredit3Watcher);
    editCredit3Watcher = null;
    editCredit3View = null;
    ((TextView) editCredit4View).removeTextChangedListener(editCredit4Watcher);
    editCredit4Watcher = null;
    editCredit4View = null;
    ((TextView) editMonthView).removeTextChangedListener(editMonthWatcher);
    editMonthWatcher = null;
    editMonthView = null;
    ((TextView) editYearView).removeTextChangedListener(editYearWatcher);
    editYearWatcher = null;
    editYearView = null;
    ((TextView) editPasswordView).removeTextChangedListener(editPasswordWatcher);
    editPasswordWatcher = null;
    editPasswordView = null;
    ((TextView) editBirthdayView).removeTextChangedListener(editBirthdayWatcher);
    editBirthdayWatcher = null;
    editBirthdayView = null;
    ((CompoundButton) chkAgreeView).setOnCheckedChangeListener(null);
    chkAgreeView = null;
  }
}
