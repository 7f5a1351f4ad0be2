/*
 * Connects HellopayRefundRequestActivity to its layout. The constructor finds the warning
 * container and the agree box by id and stores them in the activity. It then gives the agree
 * button, the policy row and the inquiry button click listeners that call onAgreeClick,
 * onPolicyClick and onInquiryClick. Those three views are kept in fields so unbind can detach
 * their listeners and null the activity's bound fields, then let the base binding clean up.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class HellopayRefundRequestActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private HellopayRefundRequestActivity target;

  private View viewAgree;

  private View viewPolicy;

  private View viewInquiry;

  @UiThread
  public HellopayRefundRequestActivity_ViewBinding(final HellopayRefundRequestActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a wrong view type makes findRequiredViewAsType throw while binding, not
    // later when the field is used.
    target.mLayoutWarring = Utils.findRequiredViewAsType(source, R.id.layoutWarring, "field 'mLayoutWarring'", LinearLayout.class);
    target.mChkAgree = Utils.findRequiredViewAsType(source, R.id.chkAgree, "field 'mChkAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnAgree, "method 'onAgreeClick'");
    viewAgree = view;
    // Debounced: after one click, further clicks are dropped until a re-enable posted to the main
    // thread runs, which keeps a double tap from showing the confirmation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutViewPolicy, "method 'onPolicyClick'");
    viewPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInquiry, "method 'onInquiryClick'");
    viewInquiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInquiryClick();
      }
    });
  }

  @Override
  public void unbind() {
    HellopayRefundRequestActivity target = this.target;
    // target is cleared first, so a second unbind call throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutWarring = null;
    target.mChkAgree = null;

    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewPolicy.setOnClickListener(null);
    viewPolicy = null;
    viewInquiry.setOnClickListener(null);
    viewInquiry = null;

    // The base class is unbound last, after this class has released its own views.
    super.unbind();
  }
}
