/*
 * Connects AutoPaymentActivity's annotated fields and click handlers to views inside the given
 * source view, and undoes this in unbind. The constructor looks up each id, which fails with an
 * exception if the layout lacks it, and assigns the typed field on the target. For clickable ids
 * it also installs a DebouncingOnClickListener that forwards to the matching activity method. The
 * view fields keep those views so that unbind can remove the listeners.
 */
package com.milalix.hellomarket.ui.presentation.hellopay.payment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class AutoPaymentActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  /**
   * Set to null in unbind; null afterwards marks the binding as released.
   */
  private AutoPaymentActivity target;

  private View view2131362552;

  private View view2131363530;

  private View view2131362006;

  private View view2131363289;

  @UiThread
  public AutoPaymentActivity_ViewBinding(final AutoPaymentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // textPolicy is both a bound field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.textPolicy, "field 'mTextPolicy' and method 'onPolicyClick'");
    target.mTextPolicy = Utils.castView(view, R.id.textPolicy, "field 'mTextPolicy'", TextView.class);
    view2131363530 = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread has run once
    // more, which limits double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textProductSelect, "field 'mTextProductSelect' and method 'onSelectClick'");
    target.mTextProductSelect = Utils.castView(view, R.id.textProductSelect, "field 'mTextProductSelect'", TextView.class);
    view2131363289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick();
      }
    });
    target.mTextPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'mTextPrice'", TextView.class);
    target.mTextTotalPrice = Utils.findRequiredViewAsType(source, R.id.textTotalPrice, "field 'mTextTotalPrice'", TextView.class);
    target.mChkAgree = Utils.findRequiredViewAsType(source, R.id.chkAgree, "field 'mChkAgree'", CheckBox.class);
    // The two buttons have handlers but no fields, so only their views are kept for unbind.
    view = Utils.findRequiredView(source, R.id.btnCheckBank, "method 'onCheckBankClick'");
    view2131362552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBankClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPurchase, "method 'onClickPurchase'");
    view2131362006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPurchase();
      }
    });
  }

  @Override
  public void unbind() {
    AutoPaymentActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextPolicy = null;
    target.mTextProductSelect = null;
    target.mTextPrice = null;
    target.mTextTotalPrice = null;
    target.mChkAgree = null;

    // Listeners are removed so the views no longer call into the released activity.
    view2131363530.setOnClickListener(null);
    view2131363530 = null;
    view2131363289.setOnClickListener(null);
    view2131363289 = null;
    view2131362552.setOnClickListener(null);
    view2131362552 = null;
    view2131362006.setOnClickListener(null);
    view2131362006 = null;

    super.unbind();
  }
}
