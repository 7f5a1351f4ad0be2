/*
 * Connects the auto-payment row holder to its row view. The constructor looks up five text views
 * and stores them in the holder. It also attaches click listeners to the payment history link and
 * the delete button, and these listeners call back into the holder. unbind undoes all of this by
 * clearing the holder's fields and the listeners, and it may run only once per binding.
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

public class AutoPaymentManageRecAdapter$AutoPaymentMangeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private AutoPaymentManageRecAdapter.AutoPaymentMangeViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from the history view.
   */
  private View textPaymentHistoryView;

  private View btnDragUpDeleteView;

  @UiThread
  public AutoPaymentManageRecAdapter$AutoPaymentMangeViewHolder_ViewBinding(
      final AutoPaymentManageRecAdapter.AutoPaymentMangeViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // from the row layout or the view has another type, so a layout mismatch fails when the holder
    // is created rather than later at bind time.
    target.textDragupTitle = Utils.findRequiredViewAsType(source, R.id.textDragUpTitle, "field 'textDragupTitle'", TextView.class);
    target.textDragUpName = Utils.findRequiredViewAsType(source, R.id.textDragUpName, "field 'textDragUpName'", TextView.class);
    target.textProductPrice = Utils.findRequiredViewAsType(source, R.id.textProductPrice, "field 'textProductPrice'", TextView.class);
    target.textNextPaymentDate = Utils.findRequiredViewAsType(source, R.id.textNextPaymentDate, "field 'textNextPaymentDate'", TextView.class);
    target.textPaymentMethod = Utils.findRequiredViewAsType(source, R.id.textPaymentMethod, "field 'textPaymentMethod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textPaymentHistory, "method 'onPaymentHistoryClick'");
    textPaymentHistoryView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one double tap does
    // not open the history screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentHistoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDragUpDelete, "method 'onDragUpDeleteClick'");
    btnDragUpDeleteView = view;
    // The delete button is guarded the same way, so repeated taps do not stack several
    // confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDragUpDeleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoPaymentManageRecAdapter.AutoPaymentMangeViewHolder target = this.target;
    // A second unbind call fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDragupTitle = null;
    target.textDragUpName = null;
    target.textProductPrice = null;
    target.textNextPaymentDate = null;
    target.textPaymentMethod = null;

    // Listeners are removed before the references are dropped so the views no longer hold the
    // anonymous listeners that point at the holder.
    textPaymentHistoryView.setOnClickListener(null);
    textPaymentHistoryView = null;
    btnDragUpDeleteView.setOnClickListener(null);
    btnDragUpDeleteView = null;
  }
}
