/*
 * Looks up the controller's two selector layouts in a source view by id and nulls them on unbind.
 * A second unbind throws IllegalStateException because target has already been cleared.
 */
package com.milalix.hellomarket.ui.controller.dragup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class AutoDelayTimeController_ViewBinding implements Unbinder {
  private AutoDelayTimeController target;

  @UiThread
  public AutoDelayTimeController_ViewBinding(AutoDelayTimeController target, View source) {
    this.target = target;

    // Both ids are required, so a source missing either view fails here at construction rather
    // than later in setUpLayout.
    target.mLayoutStartTime = Utils.findRequiredView(source, R.id.layoutStartTime, "field 'mLayoutStartTime'");
    target.mLayoutDelay = Utils.findRequiredView(source, R.id.layoutDelay, "field 'mLayoutDelay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AutoDelayTimeController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutStartTime = null;
    target.mLayoutDelay = null;
  }
}
