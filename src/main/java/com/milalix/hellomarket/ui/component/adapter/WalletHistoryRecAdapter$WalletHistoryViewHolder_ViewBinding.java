/*
 * Connects a WalletHistoryViewHolder to the views of one inflated row. The constructor looks up
 * six text views and the detail layout by id and stores them on the holder, and unbind clears them
 * again. The detail layout also gets a debouncing click listener that forwards to the holder's
 * onRootClick, so quick repeated taps count as one. The constructor must run before the holder's
 * fields are read. unbind works only once; a second call throws IllegalStateException because
 * target is already null.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class WalletHistoryRecAdapter$WalletHistoryViewHolder_ViewBinding implements Unbinder {
  private WalletHistoryRecAdapter.WalletHistoryViewHolder target;

  /**
   * Keeps the detail view apart from target.layoutViewDetail so unbind can still detach its
   * listener after the holder's fields are nulled.
   */
  private View view2131362944;

  @UiThread
  public WalletHistoryRecAdapter$WalletHistoryViewHolder_ViewBinding(
      WalletHistoryRecAdapter.WalletHistoryViewHolder target, View source) {
    this.target = target;

    View view;
    target.textYear = Utils.findRequiredViewAsType(source, R.id.textYear, "field 'textYear'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'textPrice'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textSubTitle = Utils.findRequiredViewAsType(source, R.id.textSubTitle, "field 'textSubTitle'", TextView.class);
    target.textExpire = Utils.findRequiredViewAsType(source, R.id.textExpire, "field 'textExpire'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    // Throws if the id is absent from the layout, and the message names both the field and the
    // click method that depend on it.
    view = Utils.findRequiredView(source, R.id.layoutViewDetail, "field 'layoutViewDetail' and method 'onRootClick'");
    target.layoutViewDetail = view;
    view2131362944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletHistoryRecAdapter.WalletHistoryViewHolder target = this.target;
    // Nulling this.target right after the check is what turns the check into a once-only guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textYear = null;
    target.textPrice = null;
    target.textTitle = null;
    target.textSubTitle = null;
    target.textExpire = null;
    target.textDate = null;
    target.layoutViewDetail = null;

    // Removing the listener drops the anonymous class's reference to the holder, so the row view
    // no longer keeps it reachable.
    view2131362944.setOnClickListener(null);
    view2131362944 = null;
  }
}
