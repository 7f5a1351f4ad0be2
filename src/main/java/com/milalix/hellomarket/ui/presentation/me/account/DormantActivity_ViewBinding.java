/*
 * Connects DormantActivity to its layout. It stores the dormant-date text view in the activity's
 * field and sends clicks on the complete button to onCompleteClick, which starts the wake-up
 * login. unbind reverses this once, detaching the listener and clearing references, and throws
 * IllegalStateException if called again.
 */
package com.milalix.hellomarket.ui.presentation.me.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class DormantActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private DormantActivity target;

  private View viewComplete;

  @UiThread
  public DormantActivity_ViewBinding(final DormantActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTextDormantDate = Utils.findRequiredViewAsType(source, R.id.textDormantDate, "field 'mTextDormantDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnComplete, "method 'onCompleteClick'");
    viewComplete = view;
    // The debouncing listener ignores taps that arrive before it re-enables itself on the next
    // main-thread pass, so one quick double tap starts a single wake-up request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    DormantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDormantDate = null;

    viewComplete.setOnClickListener(null);
    viewComplete = null;

    super.unbind();
  }
}
