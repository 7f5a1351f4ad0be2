/*
 * Connects each view of a delivery-history row to the matching field of DeliveryHistoryViewHolder
 * and routes taps to the holder's handlers, then undoes all of it in unbind. The constructor looks
 * up every required view in source and casts it to the field's type. It also keeps the four views
 * that carry listeners so unbind can detach them later. Taps on the cancel button, the courier
 * logo and the courier phone text go through DebouncingOnClickListener to onCancelClick or
 * onPhoneCallClick. The waybill text instead gets a plain long-click listener that passes back
 * onDeliveryNumberClick's result.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class DeliveryHistoryRecAdapter$DeliveryHistoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the holder's fields; once nulled it also marks this binding as
   * already unbound.
   */
  private DeliveryHistoryRecAdapter.DeliveryHistoryViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from the cancel button.
   */
  private View view2131361950;

  /**
   * Kept so unbind can detach the listener from the courier logo image.
   */
  private View view2131362446;

  /**
   * Kept so unbind can detach the listener from the courier phone text.
   */
  private View view2131363570;

  /**
   * Kept so unbind can detach the long-click listener from the waybill text.
   */
  private View view2131363991;

  @UiThread
  public DeliveryHistoryRecAdapter$DeliveryHistoryViewHolder_ViewBinding(
      final DeliveryHistoryRecAdapter.DeliveryHistoryViewHolder target, View source) {
    this.target = target;

    View view;
    // If an id is absent from source, the lookup fails with an error that names the field, so the
    // row layout must contain every id bound here.
    target.mTextReservationNumber = Utils.findRequiredViewAsType(source, R.id.textReservationNumber, "field 'mTextReservationNumber'", TextView.class);
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'mTextDate'", TextView.class);
    target.mTextDeliveryState = Utils.findRequiredViewAsType(source, R.id.textDeliveryState, "field 'mTextDeliveryState'", TextView.class);
    // The description names both the field and the method, so a missing view reports both of the
    // uses that depend on it.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'mBtnCancel' and method 'onCancelClick'");
    target.mBtnCancel = Utils.castView(view, R.id.btnCancel, "field 'mBtnCancel'", Button.class);
    view2131361950 = view;
    // The debouncing listener drops repeated taps until the main thread re-enables it, so a quick
    // double tap reaches onCancelClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'mTextName'", TextView.class);
    target.mTextPhoneNumber = Utils.findRequiredViewAsType(source, R.id.textPhoneNumber, "field 'mTextPhoneNumber'", TextView.class);
    target.mTextAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'mTextAddress'", TextView.class);
    target.mTextReservationNumberTitle = Utils.findRequiredViewAsType(source, R.id.textReservationNumberTitle, "field 'mTextReservationNumberTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mViewDividerDeliveryCorp = Utils.findRequiredView(source, R.id.viewDividerDeliveryCorp, "field 'mViewDividerDeliveryCorp'");
    // The logo and the phone text below both dispatch to onPhoneCallClick, so either one opens the
    // dialer.
    view = Utils.findRequiredView(source, R.id.imgDeliveryCorp, "field 'mImgDeliveryCorp' and method 'onPhoneCallClick'");
    target.mImgDeliveryCorp = Utils.castView(view, R.id.imgDeliveryCorp, "field 'mImgDeliveryCorp'", ImageView.class);
    view2131362446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textDeliveryCorpPhone, "field 'mTextDeliveryCorpPhone' and method 'onPhoneCallClick'");
    target.mTextDeliveryCorpPhone = Utils.castView(view, R.id.textDeliveryCorpPhone, "field 'mTextDeliveryCorpPhone'", TextView.class);
    view2131363570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.textWaybillState, "field 'mTextWayBillState' and method 'onDeliveryNumberClick'");
    target.mTextWayBillState = Utils.castView(view, R.id.textWaybillState, "field 'mTextWayBillState'", TextView.class);
    view2131363991 = view;
    // A long click is not debounced, and the handler's boolean is returned unchanged;
    // onDeliveryNumberClick returns false, so the event counts as not consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onDeliveryNumberClick();
      }
    });
    target.mTextVisitDate = Utils.findRequiredViewAsType(source, R.id.textVisitDate, "field 'mTextVisitDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryHistoryRecAdapter.DeliveryHistoryViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields drops its references to this row's views.
    target.mTextReservationNumber = null;
    target.mTextDate = null;
    target.mTextDeliveryState = null;
    target.mBtnCancel = null;
    target.mTextName = null;
    target.mTextPhoneNumber = null;
    target.mTextAddress = null;
    target.mTextReservationNumberTitle = null;
    target.recyclerView = null;
    target.mViewDividerDeliveryCorp = null;
    target.mImgDeliveryCorp = null;
    target.mTextDeliveryCorpPhone = null;
    target.mTextWayBillState = null;
    target.mTextVisitDate = null;

    // The anonymous listeners capture target, so detaching them ends the views' references back to
    // the holder.
    view2131361950.setOnClickListener(null);
    view2131361950 = null;
    view2131362446.setOnClickListener(null);
    view2131362446 = null;
    view2131363570.setOnClickListener(null);
    view2131363570 = null;
    view2131363991.setOnLongClickListener(null);
    view2131363991 = null;
  }
}
