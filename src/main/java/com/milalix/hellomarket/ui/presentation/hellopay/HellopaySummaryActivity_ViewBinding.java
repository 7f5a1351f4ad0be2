/*
 * Connects the summary activity's annotated fields and click methods to views found in a root
 * view, and unbind() reverses it. The constructor assigns all five fields and sets debounced click
 * listeners on the count and FAQ rows. The two click views are also kept here so their listeners
 * can be removed later.
 */
package com.milalix.hellomarket.ui.presentation.hellopay;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketActivity_ViewBinding;

public class HellopaySummaryActivity_ViewBinding extends BaseHelloMarketActivity_ViewBinding {
  private HellopaySummaryActivity target;

  private View viewHellopayCount;

  private View viewFaq;

  @UiThread
  public HellopaySummaryActivity_ViewBinding(final HellopaySummaryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required lookups fail if an id is missing or has the wrong type, and the message names
    // the field.
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mRecyclerViewSell = Utils.findRequiredViewAsType(source, R.id.recyclerViewSell, "field 'mRecyclerViewSell'", RecyclerView.class);
    target.mRecyclerViewBuy = Utils.findRequiredViewAsType(source, R.id.recyclerViewBuy, "field 'mRecyclerViewBuy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layoutHellopayCount, "field 'mLayoutHellopayCount' and method 'onHellopayOldListClick'");
    target.mLayoutHellopayCount = view;
    viewHellopayCount = view;
    // Debouncing drops rapid repeat taps before they reach the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHellopayOldListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutFAQ, "field 'mLayoutFAQ' and method 'onFaqClick'");
    target.mLayoutFAQ = view;
    viewFaq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFaqClick();
      }
    });
  }

  @Override
  public void unbind() {
    HellopaySummaryActivity target = this.target;
    // A second unbind() throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefresh = null;
    target.mRecyclerViewSell = null;
    target.mRecyclerViewBuy = null;
    target.mLayoutHellopayCount = null;
    target.mLayoutFAQ = null;

    // Listeners are detached so the views no longer point back to the unbound activity.
    viewHellopayCount.setOnClickListener(null);
    viewHellopayCount = null;
    viewFaq.setOnClickListener(null);
    viewFaq = null;

    super.unbind();
  }
}
