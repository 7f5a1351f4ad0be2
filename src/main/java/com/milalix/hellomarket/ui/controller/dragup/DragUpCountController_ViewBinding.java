/*
 * Binds the controller's count TextView from a source view by R.id.textCount and clears it on
 * unbind.
 */
package com.milalix.hellomarket.ui.controller.dragup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class DragUpCountController_ViewBinding implements Unbinder {
  private DragUpCountController target;

  @UiThread
  public DragUpCountController_ViewBinding(DragUpCountController target, View source) {
    this.target = target;

    // The lookup requires the view and checks that it is a TextView, and it names the field in any
    // failure.
    target.mTextCount = Utils.findRequiredViewAsType(source, R.id.textCount, "field 'mTextCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DragUpCountController target = this.target;
    // After one unbind target is null, so calling unbind again throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextCount = null;
  }
}
