/*
 * Connects the textHellopayCount view to the controller's field and routes its clicks to
 * onHellopayClick. Unbind detaches the click listener and nulls the field, so neither side keeps a
 * reference to the other.
 */
package com.milalix.hellomarket.ui.controller.hellotalk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellotalkHellpayCountController_ViewBinding implements Unbinder {
  private HellotalkHellpayCountController target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View hellopayView;

  @UiThread
  public HellotalkHellpayCountController_ViewBinding(final HellotalkHellpayCountController target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textHellopayCount, "field 'mTextHellopayCount' and method 'onHellopayClick'");
    target.mTextHellopayCount = Utils.castView(view, R.id.textHellopayCount, "field 'mTextHellopayCount'", TextView.class);
    hellopayView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap opens the summary screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHellopayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HellotalkHellpayCountController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextHellopayCount = null;

    // Removing the listener drops the anonymous class, which holds the controller captured from
    // the constructor.
    hellopayView.setOnClickListener(null);
    hellopayView = null;
  }
}
