/*
 * Connects a PaymentBankViewHolder to its item view. The constructor finds the required textTitle
 * view, stores it as mTextBankName and sends its debounced clicks to onBankNameClick; unbind
 * undoes each of those steps. unbind works once per binding: a second call finds target null and
 * throws.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class PaymentBankRecAdapter$PaymentBankViewHolder_ViewBinding implements Unbinder {
  private PaymentBankRecAdapter.PaymentBankViewHolder target;

  private View view2131363946;

  @UiThread
  public PaymentBankRecAdapter$PaymentBankViewHolder_ViewBinding(PaymentBankRecAdapter.PaymentBankViewHolder target,
                                                                  View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textTitle, "field 'mTextBankName' and method 'onBankNameClick'");
    target.mTextBankName = Utils.castView(view, R.id.textTitle, "field 'mTextBankName'", TextView.class);
    // The clicked view is kept here so unbind can still detach its listener after the target
    // reference has been cleared.
    view2131363946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBankNameClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentBankRecAdapter.PaymentBankViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextBankName = null;

    // Removing the listener lets go of the click handler that holds the target, so the view can no
    // longer call back into the holder.
    view2131363946.setOnClickListener(null);
    view2131363946 = null;
  }
}
