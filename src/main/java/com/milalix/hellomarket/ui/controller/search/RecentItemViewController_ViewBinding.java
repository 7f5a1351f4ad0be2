/*
 * Wires a RecentItemViewController to its views with ButterKnife: the constructor looks up the
 * recent-item layout and the RecyclerView, stores them on the target's fields, and gives the
 * delete-all text a debounced click handler that calls the target's onDeleteAllClick. unbind may
 * run only once, and it nulls those fields and detaches the listener.
 */
package com.milalix.hellomarket.ui.controller.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class RecentItemViewController_ViewBinding implements Unbinder {
  private RecentItemViewController target;

  private View viewDeleteAll;

  @UiThread
  public RecentItemViewController_ViewBinding(final RecentItemViewController target, View source) {
    this.target = target;

    View view;
    target.mLayoutRecentItem = Utils.findRequiredView(source, R.id.layoutRecentItem, "field 'mLayoutRecentItem'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerRecentItem, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textRecentItemDeleteAll, "method 'onDeleteAllClick'");
    // Kept so unbind can remove the click listener later.
    viewDeleteAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteAllClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentItemViewController target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRecentItem = null;
    target.mRecyclerView = null;

    viewDeleteAll.setOnClickListener(null);
    viewDeleteAll = null;
  }
}
