/*
 * Fills the controller's three view fields from a source view by id, using the same ids as the
 * @BindView fields in AutoDelayItemController, and clears them again on unbind.
 */
package com.milalix.hellomarket.ui.controller.dragup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class AutoDelayItemController_ViewBinding implements Unbinder {
  private AutoDelayItemController target;

  @UiThread
  public AutoDelayItemController_ViewBinding(AutoDelayItemController target, View source) {
    this.target = target;

    // Each lookup requires its id to be present, and the quoted field name identifies which field
    // a failed lookup was for.
    target.mTextAutoDragup = Utils.findRequiredViewAsType(source, R.id.textAutoDragUp, "field 'mTextAutoDragup'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'mTextTitle'", TextView.class);
    target.mLayoutItem = Utils.findRequiredView(source, R.id.layoutItem, "field 'mLayoutItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoDelayItemController target = this.target;
    // The first unbind nulls target, so a second unbind throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextAutoDragup = null;
    target.mTextTitle = null;
    target.mLayoutItem = null;
  }
}
