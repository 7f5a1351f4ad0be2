/*
 * Wires ProfileDomainEditController to its layout. The constructor finds the required domain row,
 * stores it in the target and sends its clicks to onDomainClick; unbind reverses both steps. The
 * view is also kept in its own field, so unbind can detach the listener after the target reference
 * is cleared.
 */
package com.milalix.hellomarket.ui.controller.profile.edit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class ProfileDomainEditController_ViewBinding implements Unbinder {
  private ProfileDomainEditController target;

  private View view7f0a03a7;

  @UiThread
  public ProfileDomainEditController_ViewBinding(final ProfileDomainEditController target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the source has no R.id.layoutDomain; the description string names
    // the field and method in that error.
    target.mLayoutDomain = Utils.findRequiredView(source, R.id.layoutDomain, "field 'mLayoutDomain' and method 'onDomainClick'");
    view = view7f0a03a7 = target.mLayoutDomain;
    // The debouncing listener drops a click that follows another too closely, so quick repeated
    // taps do not open the input screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDomainClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileDomainEditController target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutDomain = null;

    view7f0a03a7.setOnClickListener(null);
    view7f0a03a7 = null;
  }
}
