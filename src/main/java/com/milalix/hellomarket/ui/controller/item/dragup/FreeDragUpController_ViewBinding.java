/*
 * Binds the view fields of FreeDragUpController: the constructor looks up three views in the
 * source by id and assigns them, and unbind clears them again. The required look-ups throw if an
 * id is absent or the type does not match, so a layout without these views fails at bind time
 * rather than later.
 */
package com.milalix.hellomarket.ui.controller.item.dragup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class FreeDragUpController_ViewBinding implements Unbinder {
  private FreeDragUpController target;

  @UiThread
  public FreeDragUpController_ViewBinding(FreeDragUpController target, View source) {
    this.target = target;

    target.mLayoutFreeDragUp = Utils.findRequiredView(source, R.id.layoutFreeDragUp, "field 'mLayoutFreeDragUp'");
    target.mTextFreeDragUpCount = Utils.findRequiredViewAsType(source, R.id.textFreeDragUpCount, "field 'mTextFreeDragUpCount'", TextView.class);
    target.mTextFreeDragUp = Utils.findRequiredViewAsType(source, R.id.textFreeDragUp, "field 'mTextFreeDragUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeDragUpController target = this.target;
    // A second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes unbind a one-shot operation.
    this.target = null;

    target.mLayoutFreeDragUp = null;
    target.mTextFreeDragUpCount = null;
    target.mTextFreeDragUp = null;
  }
}
