/*
 * Puts the title, checkbox and confirm button into the activity's fields. Checkbox changes go to
 * onCheckChanged, and clicks on confirm and cancel go to onConfirm and onCancel. The view
 * references are kept, so unbind can null the fields, remove every listener and throw if called
 * twice.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class DealDecisionActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private DealDecisionActivity target;

  private View chkAgreeView;
  private View btnConfirmView;
  private View btnCancelView;

  @UiThread
  public DealDecisionActivity_ViewBinding(DealDecisionActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTextDicisionTitle = Utils.findRequiredViewAsType(source, R.id.textDecisionTitle, "field 'mTextDicisionTitle'", TextView.class);
    View view;
    // The description string names the field and method, and ButterKnife uses it in the error
    // thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.chkAgree, "field 'mChkAgree' and method 'onCheckChanged'");
    target.mChkAgree = Utils.castView(view, R.id.chkAgree, "field 'mChkAgree'", CheckBox.class);
    chkAgreeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'mBtnConfirm' and method 'onConfirm'");
    target.mBtnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so one tap sends at most one
    // deal request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    // Cancel needs only a click handler, not a field; its view is kept so the listener can be
    // removed in unbind.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    DealDecisionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled and listeners removed so the views no longer call into the released
    // activity.
    target.mTextDicisionTitle = null;
    target.mChkAgree = null;
    target.mBtnConfirm = null;

    ((CompoundButton) chkAgreeView).setOnCheckedChangeListener(null);
    chkAgreeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;

    super.unbind();
  }
}
