/*
 * Attaches the activity's required superRecyclerView view to mSuperRecyclerView, failing at bind
 * time if the id is missing. unbind clears the field again.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class HellopayPreviousHistoryActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private HellopayPreviousHistoryActivity target;

  @UiThread
  public HellopayPreviousHistoryActivity_ViewBinding(HellopayPreviousHistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.superRecyclerView, "field 'mSuperRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    HellopayPreviousHistoryActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperRecyclerView = null;

    super.unbind();
  }
}
