/*
 * Binds the two label fields of PaidDragUpController from a source view and clears them on unbind.
 * Each look-up is required and typed as TextView, so a missing id or a view of another type throws
 * during construction. After unbind the controller's labels are null, so setUpLayout must not be
 * called on it.
 */
package com.milalix.hellomarket.ui.controller.item.dragup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class PaidDragUpController_ViewBinding implements Unbinder {
  private PaidDragUpController target;

  @UiThread
  public PaidDragUpController_ViewBinding(PaidDragUpController target, View source) {
    this.target = target;

    target.mTextPaidDragUpCount = Utils.findRequiredViewAsType(source, R.id.textPaidDragUpCount, "field 'mTextPaidDragUpCount'", TextView.class);
    // The id spelled textPaidDragup is the one the controller's annotation uses, so both sides
    // refer to the same view.
    target.mTextPaidDragUp = Utils.findRequiredViewAsType(source, R.id.textPaidDragup, "field 'mTextPaidDragUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaidDragUpController target = this.target;
    // The target is nulled on the first call, so any repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextPaidDragUpCount = null;
    target.mTextPaidDragUp = null;
  }
}
