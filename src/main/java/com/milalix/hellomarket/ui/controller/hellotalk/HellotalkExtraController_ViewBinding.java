/*
 * Binds five required views from a source view hierarchy onto the package-visible fields of a
 * HellotalkExtraController, and clears them again on unbind. The constructor must run on the UI
 * thread before the controller uses any of those fields. After unbind the fields are null, and a
 * second unbind throws.
 */
package com.milalix.hellomarket.ui.controller.hellotalk;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public final class HellotalkExtraController_ViewBinding implements Unbinder {
  private HellotalkExtraController target;

  @UiThread
  public HellotalkExtraController_ViewBinding(HellotalkExtraController target, View source) {
    this.target = target;

    // Each typed lookup throws if its id is absent from source or the found view is not of the
    // requested class, so the layout must contain all five ids.
    target.scrollViewExtra = Utils.findRequiredViewAsType(source, R.id.scrollViewExtra, "field 'scrollViewExtra'", HorizontalScrollView.class);
    target.textHellopayCount = Utils.findRequiredViewAsType(source, R.id.textHellopayCount, "field 'textHellopayCount'", TextView.class);
    target.btnSuggestBundleItem = Utils.findRequiredViewAsType(source, R.id.btnSuggestBundleItem, "field 'btnSuggestBundleItem'", TextView.class);
    target.btnVisitStore = Utils.findRequiredViewAsType(source, R.id.btnVisitStore, "field 'btnVisitStore'", TextView.class);
    target.btnDeliveryReservation = Utils.findRequiredViewAsType(source, R.id.btnDeliveryReservation, "field 'btnDeliveryReservation'", TextView.class);
  }

  @Override
  public void unbind() {
    HellotalkExtraController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes any later unbind fail at the check above
    // instead of repeating the work.
    this.target = null;

    target.scrollViewExtra = null;
    target.textHellopayCount = null;
    target.btnSuggestBundleItem = null;
    target.btnVisitStore = null;
    target.btnDeliveryReservation = null;
  }
}
