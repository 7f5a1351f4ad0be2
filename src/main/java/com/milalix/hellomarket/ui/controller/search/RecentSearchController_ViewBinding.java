/*
 * Wires a RecentSearchController to an activity's views with ButterKnife, filling
 * mViewRecentSearch and mFlexboxLayout from the source view and routing debounced clicks on
 * textRecentDeleteAll to onDeleteAllClick. The required lookups throw if an id is absent from
 * source. unbind clears both fields and the listener and may run only once.
 */
package com.milalix.hellomarket.ui.controller.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.view.MaxHeightFlexBoxLayout;

public class RecentSearchController_ViewBinding implements Unbinder {
  private RecentSearchController target;

  private View viewDeleteAll;

  @UiThread
  public RecentSearchController_ViewBinding(final RecentSearchController target, View source) {
    this.target = target;

    View view;
    target.mViewRecentSearch = Utils.findRequiredView(source, R.id.layoutRecentSearch, "field 'mViewRecentSearch'");
    target.mFlexboxLayout = Utils.findRequiredViewAsType(source, R.id.layoutFlexbox, "field 'mFlexboxLayout'", MaxHeightFlexBoxLayout.class);
    view = Utils.findRequiredView(source, R.id.textRecentDeleteAll, "method 'onDeleteAllClick'");
    // Held so unbind can clear the listener; until then the anonymous listener keeps a reference
    // to target.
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
    RecentSearchController target = this.target;
    // Calling unbind twice fails here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewRecentSearch = null;
    target.mFlexboxLayout = null;

    viewDeleteAll.setOnClickListener(null);
    viewDeleteAll = null;
  }
}
