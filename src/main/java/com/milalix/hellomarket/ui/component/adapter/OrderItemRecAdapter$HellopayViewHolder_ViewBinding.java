/*
 * Binds an OrderItemRecAdapter.HellopayViewHolder to its row. The constructor fills the photo,
 * title, price, order number, date and deal-kind fields by ID from source and sends taps on the
 * row root to the holder's onClick. unbind nulls those fields and detaches the click listener. A
 * second call throws IllegalStateException because target is already cleared.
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

public class OrderItemRecAdapter$HellopayViewHolder_ViewBinding implements Unbinder {
  private OrderItemRecAdapter.HellopayViewHolder target;

  /**
   * Keeps the row root view so that unbind can remove its click listener.
   */
  private View view7f0a0437;

  @UiThread
  public OrderItemRecAdapter$HellopayViewHolder_ViewBinding(
      final OrderItemRecAdapter.HellopayViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its ID is missing from the row layout or belongs to a view of
    // another type.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.textItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'textItemTitle'", TextView.class);
    target.textItemPrice = Utils.findRequiredViewAsType(source, R.id.textItemPrice, "field 'textItemPrice'", TextView.class);
    target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.textOrderNumber, "field 'textOrderNumber'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    target.imgHellopayDealKind = Utils.findRequiredViewAsType(source, R.id.imgHellopayDealKind, "field 'imgHellopayDealKind'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onClick'");
    view7f0a0437 = view;
    // The debouncing listener filters rapid repeated taps before calling onClick on the holder.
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
    OrderItemRecAdapter.HellopayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.textItemTitle = null;
    target.textItemPrice = null;
    target.textOrderNumber = null;
    target.textDate = null;
    target.imgHellopayDealKind = null;

    view7f0a0437.setOnClickListener(null);
    view7f0a0437 = null;
  }
}
