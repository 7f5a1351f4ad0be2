/*
 * Wires a BasicHellopayViewHolder to the views of one inflated row and sends their clicks to the
 * holder's handler methods, then undoes both in unbind. The constructor looks up each id in the
 * row: ids every row layout must contain are fetched with the strict lookups, which throw when the
 * id is absent, while ids only some layouts contain are fetched with findViewById and may leave
 * the field null. Each view that receives a listener is remembered in a private field so unbind
 * can remove the listener later. A binding is used once: unbind clears the holder's fields and a
 * second unbind throws.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellopayDetailRecAdapter$BasicHellopayViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind, which sets it to null; that null is how a repeated unbind
   * is detected.
   */
  private HellopayDetailRecAdapter.BasicHellopayViewHolder target;

  /**
   * These fields keep the views that got click listeners so unbind can remove them; the fields for
   * views that may be missing from the layout stay null when the view is absent.
   */
  private View btnCancelView;

  private View btnNegativeView;

  private View btnPositiveView;

  private View btnNeutralView;

  private View textTrackingDeliveryView;

  private View layoutItemView;

  @UiThread
  public HellopayDetailRecAdapter$BasicHellopayViewHolder_ViewBinding(
      final HellopayDetailRecAdapter.BasicHellopayViewHolder target, View source) {
    this.target = target;

    View view;
    // Strict lookups: findRequiredView and findRequiredViewAsType throw when the id is not in this
    // row or the view has another type, so every layout inflated for this holder must contain
    // these ids.
    target.imgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'imgItem'", ImageView.class);
    // The text argument names the field and handler; it only appears in the exception message when
    // the lookup fails.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onCancelClick'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    target.textItemPrice = Utils.findRequiredViewAsType(source, R.id.textItemPrice, "field 'textItemPrice'", TextView.class);
    target.textItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'textItemTitle'", TextView.class);
    target.imgHellopayExplain = Utils.findRequiredViewAsType(source, R.id.imgHellopayExplain, "field 'imgHellopayExplain'", ImageView.class);
    target.layoutHellopayStatus = Utils.findRequiredView(source, R.id.layoutHellopayStatusImg, "field 'layoutHellopayStatus'");
    target.layoutHellopayStatusText = Utils.findRequiredView(source, R.id.layoutHellopayStatusText, "field 'layoutHellopayStatusText'");
    target.mLayoutBackground = Utils.findRequiredView(source, R.id.layoutBackground, "field 'mLayoutBackground'");
    // Views that not every layout has are looked up with plain findViewById, so the field is null
    // in a layout without them, and the adapter checks for null before using them.
    target.viewDivider = source.findViewById(R.id.viewDivider);
    view = source.findViewById(R.id.btnNegative);
    target.btnNegative = Utils.castView(view, R.id.btnNegative, "field 'btnNegative'", Button.class);
    // The listener and the saved view are set only when this layout has the button, which is why
    // unbind checks for null before clearing them.
    if (view != null) {
      btnNegativeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNegativeClick();
        }
      });
    }
    view = source.findViewById(R.id.btnPositive);
    target.btnPositive = Utils.castView(view, R.id.btnPositive, "field 'btnPositive'", Button.class);
    if (view != null) {
      btnPositiveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onPositiveClick();
        }
      });
    }
    view = source.findViewById(R.id.btnNeutral);
    target.btnNeutral = Utils.castView(view, R.id.btnNeutral, "field 'btnNeutral'", Button.class);
    if (view != null) {
      btnNeutralView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onNeutralClick();
        }
      });
    }
    target.layoutReservation = source.findViewById(R.id.layoutReservation);
    target.textDeliveryNumberTitle = Utils.findOptionalViewAsType(source, R.id.textDeliveryNumberTitle, "field 'textDeliveryNumberTitle'", TextView.class);
    target.textCvsReservationNumber = Utils.findOptionalViewAsType(source, R.id.textCvsReservationNumber, "field 'textCvsReservationNumber'", TextView.class);
    target.imgCvsType = Utils.findOptionalViewAsType(source, R.id.imgCvsType, "field 'imgCvsType'", ImageView.class);
    view = source.findViewById(R.id.textTrackingDelivery);
    target.textTrackingDelivery = Utils.castView(view, R.id.textTrackingDelivery, "field 'textTrackingDelivery'", TextView.class);
    if (view != null) {
      textTrackingDeliveryView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTrackingClick();
        }
      });
    }
    target.layoutCvs = Utils.findOptionalViewAsType(source, R.id.layoutCvs, "field 'layoutCvs'", ViewGroup.class);
    target.mTextDeliveryTitle = Utils.findOptionalViewAsType(source, R.id.textDeliveryTitle, "field 'mTextDeliveryTitle'", TextView.class);
    // layoutItem gets no field in the holder; it is looked up only so that a tap on the whole item
    // reaches onItemClick.
    view = Utils.findRequiredView(source, R.id.layoutItem, "method 'onItemClick'");
    layoutItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
    // All five status images are required lookups, so none is null and the list keeps five entries
    // in id order; index i is progress step i + 1, which setSelectPosition relies on.
    target.mListImgStatusTags = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.imgStatus1, "field 'mListImgStatusTags'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.imgStatus2, "field 'mListImgStatusTags'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgStatus3, "field 'mListImgStatusTags'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgStatus4, "field 'mListImgStatusTags'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.imgStatus5, "field 'mListImgStatusTags'", ImageView.class));
    // Same five-entry order as the image list, so both lists share one index for each progress
    // step.
    target.mListTextStatus = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.textStatus1, "field 'mListTextStatus'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.textStatus2, "field 'mListTextStatus'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textStatus3, "field 'mListTextStatus'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textStatus4, "field 'mListTextStatus'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textStatus5, "field 'mListTextStatus'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call fail at the check,
    // with an IllegalStateException.
    HellopayDetailRecAdapter.BasicHellopayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping references to the row's views after unbind.
    target.imgItem = null;
    target.btnCancel = null;
    target.textStatus = null;
    target.textItemPrice = null;
    target.textItemTitle = null;
    target.imgHellopayExplain = null;
    target.layoutHellopayStatus = null;
    target.layoutHellopayStatusText = null;
    target.mLayoutBackground = null;
    target.viewDivider = null;
    target.btnNegative = null;
    target.btnPositive = null;
    target.btnNeutral = null;
    target.layoutReservation = null;
    target.textDeliveryNumberTitle = null;
    target.textCvsReservationNumber = null;
    target.imgCvsType = null;
    target.textTrackingDelivery = null;
    target.layoutCvs = null;
    target.mTextDeliveryTitle = null;
    target.mListImgStatusTags = null;
    target.mListTextStatus = null;

    // The cancel button and layoutItem were strict lookups, so their listeners are removed without
    // a null check; the optional ones are guarded.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    if (btnNegativeView != null) {
      btnNegativeView.setOnClickListener(null);
      btnNegativeView = null;
    }
    if (btnPositiveView != null) {
      btnPositiveView.setOnClickListener(null);
      btnPositiveView = null;
    }
    if (btnNeutralView != null) {
      btnNeutralView.setOnClickListener(null);
      btnNeutralView = null;
    }
    if (textTrackingDeliveryView != null) {
      textTrackingDeliveryView.setOnClickListener(null);
      textTrackingDeliveryView = null;
    }
    layoutItemView.setOnClickListener(null);
    layoutItemView = null;
  }
}
