/*
 * Wires the views of one buy-history row onto a DragUpBuyHistoryRecAdapter.DragUpBuyViewHolder and
 * later releases them. The constructor looks up each required view by id inside the row's root
 * view and stores it in the holder's matching field. unbind clears those fields again. The
 * constructor must run before the adapter binds any data, because onBasicBindViewHolder reads
 * these fields directly, and unbind may run only once.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class DragUpBuyHistoryRecAdapter$DragUpBuyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a second unbind is detected.
   */
  private DragUpBuyHistoryRecAdapter.DragUpBuyViewHolder target;

  @UiThread
  public DragUpBuyHistoryRecAdapter$DragUpBuyViewHolder_ViewBinding(
      DragUpBuyHistoryRecAdapter.DragUpBuyViewHolder target, View source) {
    this.target = target;

    // The quoted description goes into the error ButterKnife raises when the id is not found in
    // source or the view has the wrong type.
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    target.textPeriod = Utils.findRequiredViewAsType(source, R.id.textPeriod, "field 'textPeriod'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    target.textVouchName = Utils.findRequiredViewAsType(source, R.id.textVouchName, "field 'textVouchName'", TextView.class);
    target.textPayMethod = Utils.findRequiredViewAsType(source, R.id.textPayMethod, "field 'textPayMethod'", TextView.class);
    // Looked up as a plain View with no type check, because the adapter only switches its
    // visibility.
    target.mLayoutAccount = Utils.findRequiredView(source, R.id.layoutAccount, "field 'mLayoutAccount'");
    target.textAccount = Utils.findRequiredViewAsType(source, R.id.textAccount, "field 'textAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DragUpBuyHistoryRecAdapter.DragUpBuyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call fails the guard above instead of nulling an
    // already cleared holder.
    this.target = null;

    target.textDate = null;
    target.textPeriod = null;
    target.textStatus = null;
    target.textVouchName = null;
    target.textPayMethod = null;
    target.mLayoutAccount = null;
    target.textAccount = null;
  }
}
