/*
 * Wires HellopayGoodsItemViewHolder to its row layout with ButterKnife. The constructor looks up
 * the five views the holder displays and sends taps on the row root to the holder's onClick, and
 * unbind undoes both. Each binding instance is bound once and then unbound once, in that order.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class InquiryItemRecAdapter$HellopayGoodsItemViewHolder_ViewBinding implements Unbinder {
  private InquiryItemRecAdapter.HellopayGoodsItemViewHolder target;

  private View view7f0a0437;

  @UiThread
  public InquiryItemRecAdapter$HellopayGoodsItemViewHolder_ViewBinding(
      final InquiryItemRecAdapter.HellopayGoodsItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.textItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'textItemTitle'", TextView.class);
    target.textItemPrice = Utils.findRequiredViewAsType(source, R.id.textItemPrice, "field 'textItemPrice'", TextView.class);
    target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.textOrderNumber, "field 'textOrderNumber'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    // The root view is kept in a field only so unbind can remove this listener.
    // DebouncingOnClickListener drops taps that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onClick'");
    view7f0a0437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryItemRecAdapter.HellopayGoodsItemViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.textItemTitle = null;
    target.textItemPrice = null;
    target.textOrderNumber = null;
    target.textDate = null;

    // Detaching the listener stops the root view from keeping the holder reachable through the
    // listener, which holds the holder it calls.
    view7f0a0437.setOnClickListener(null);
    view7f0a0437 = null;
  }
}
