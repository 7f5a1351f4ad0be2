/*
 * Connects HellopayRefundAgreeActivity to its inflated layout. The constructor finds the warning
 * container and both check boxes by id and stores them in the activity's fields, then attaches
 * click listeners that call onInquiryClick and onAgreeClick. The two button views are kept here so
 * unbind can remove those listeners and drop every reference, after which the binding cannot be
 * used again.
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

public class HellopayRefundAgreeActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private HellopayRefundAgreeActivity target;

  private View viewInquiry;

  private View viewAgree;

  @UiThread
  public HellopayRefundAgreeActivity_ViewBinding(final HellopayRefundAgreeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout mismatch shows up at bind time.
    target.mLayoutWarring = Utils.findRequiredViewAsType(source, R.id.layoutWarring, "field 'mLayoutWarring'", LinearLayout.class);
    target.mChkAgree = Utils.findRequiredViewAsType(source, R.id.chkAgree, "field 'mChkAgree'", CheckBox.class);
    target.mChkItem = Utils.findRequiredViewAsType(source, R.id.radItem, "field 'mChkItem'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnInquiry, "method 'onInquiryClick'");
    viewInquiry = view;
    // DebouncingOnClickListener drops further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap does not open two inquiry screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInquiryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAgree, "method 'onAgreeClick'");
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeClick();
      }
    });
  }

  @Override
  public void unbind() {
    HellopayRefundAgreeActivity target = this.target;
    // A second unbind call throws, because target is cleared before anything else is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutWarring = null;
    target.mChkAgree = null;
    target.mChkItem = null;

    viewInquiry.setOnClickListener(null);
    viewInquiry = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;

    // The base binding is released last, after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
