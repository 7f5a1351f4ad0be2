/*
 * Binds the views of EtcDeliveryBuyerActivity's layout to its fields and routes the checkbox
 * change and the three button clicks to its handler methods. The constructor looks up each view by
 * id and checks its type. Views that carry listeners are also kept here, so that unbind can detach
 * those listeners after dropping the activity's view references. Unbind works only once, because
 * it clears target first and a second call throws.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class EtcDeliveryBuyerActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private EtcDeliveryBuyerActivity target;

  /**
   * These are the views that carry listeners. They are stored only so unbind can remove those
   * listeners again.
   */
  private View view7f0a00a7;

  private View view7f0a009e;

  private View view7f0a0121;

  private View view7f0a02c1;

  @UiThread
  public EtcDeliveryBuyerActivity_ViewBinding(final EtcDeliveryBuyerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTextDicisionTitle = Utils.findRequiredViewAsType(source, R.id.textDecisionTitle, "field 'mTextDicisionTitle'", TextView.class);
    // findRequiredView throws when the id is absent from the layout, and its message names the
    // field and the method. castView then checks that the view is a CheckBox.
    view = Utils.findRequiredView(source, R.id.chkAgree, "field 'mChkAgree' and method 'onAgreeChecked'");
    target.mChkAgree = Utils.castView(view, R.id.chkAgree, "field 'mChkAgree'", CheckBox.class);
    view7f0a0121 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onAgreeChecked(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'mBtnConfirm' and method 'onConfirm'");
    target.mBtnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'mBtnConfirm'", Button.class);
    view7f0a00a7 = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled on the
    // main thread, so a quick double tap on confirm calls onConfirm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm();
      }
    });
    target.mLayoutMessage = Utils.findRequiredViewAsType(source, R.id.layoutMessage, "field 'mLayoutMessage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgItem, "field 'mImgItem' and method 'onItemClick'");
    target.mImgItem = Utils.castView(view, R.id.imgItem, "field 'mImgItem'", ImageView.class);
    view7f0a02c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
    // The activity has no field for btnCancel, so only its listener is bound.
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
    EtcDeliveryBuyerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled first. Removing the listeners afterwards stops the
    // views from calling handlers on the activity once it is unbound.
    target.mTextDicisionTitle = null;
    target.mChkAgree = null;
    target.mBtnConfirm = null;
    target.mLayoutMessage = null;
    target.mImgItem = null;

    ((CompoundButton) view7f0a0121).setOnCheckedChangeListener(null);
    view7f0a0121 = null;
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
    view7f0a02c1.setOnClickListener(null);
    view7f0a02c1 = null;
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;

    // The base binding is undone last, after this class's own fields.
    super.unbind();
  }
}
