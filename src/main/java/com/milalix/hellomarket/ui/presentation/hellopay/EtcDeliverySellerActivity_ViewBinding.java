/*
 * Binds the subtitle, checkbox and confirm button of EtcDeliverySellerActivity to its fields, and
 * routes the checkbox change plus the confirm and cancel clicks to its handlers. Views that carry
 * listeners are kept here so that unbind can detach them. Unbind clears target first, so a second
 * call throws.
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

public class EtcDeliverySellerActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private EtcDeliverySellerActivity target;

  /**
   * These views are stored only so their listeners can be removed in unbind.
   */
  private View view7f0a009e;

  private View view7f0a0121;

  private View view7f0a00a7;

  @UiThread
  public EtcDeliverySellerActivity_ViewBinding(final EtcDeliverySellerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTextSubTitle = Utils.findRequiredViewAsType(source, R.id.textSubTitle, "field 'mTextSubTitle'", TextView.class);
    // Throws if chkAgree is missing from the layout, naming the field and the method in the
    // message.
    view = Utils.findRequiredView(source, R.id.chkAgree, "field 'mChkAgree' and method 'onCheckChanged'");
    target.mChkAgree = Utils.castView(view, R.id.chkAgree, "field 'mChkAgree'", CheckBox.class);
    view7f0a0121 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onCheckChanged(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'mBtnConfirm' and method 'onConfirm'");
    target.mBtnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'mBtnConfirm'", Button.class);
    view7f0a00a7 = view;
    // Debouncing ignores a repeat tap that comes before clicks are re-enabled on the main thread,
    // which keeps postDealDirect from being sent twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm();
      }
    });
    // btnCancel has a handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    view7f0a009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    EtcDeliverySellerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view references are dropped before the listeners are detached, and the base binding is
    // undone last.
    target.mTextSubTitle = null;
    target.mChkAgree = null;
    target.mBtnConfirm = null;

    ((CompoundButton) view7f0a0121).setOnCheckedChangeListener(null);
    view7f0a0121 = null;
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;

    super.unbind();
  }
}
