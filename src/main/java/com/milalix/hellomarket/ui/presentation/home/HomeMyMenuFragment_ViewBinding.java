/*
 * Binds HomeMyMenuFragment's fields from the inflated source view and clears them again. The
 * constructor requires layoutEvent, scrollView and recyclerEvent to be present and routes
 * debounced clicks on layoutEvent to onEventClick. unbind nulls these fields and removes the
 * listener before the superclass unbinds its own.
 */
package com.milalix.hellomarket.ui.presentation.home;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.presentation.base.BaseHelloMarketFragment_ViewBinding;

public class HomeMyMenuFragment_ViewBinding extends BaseHelloMarketFragment_ViewBinding {
  private HomeMyMenuFragment target;

  private View viewLayoutEvent;

  @UiThread
  public HomeMyMenuFragment_ViewBinding(final HomeMyMenuFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layoutEvent, "field 'mLayoutEvent' and method 'onEventClick'");
    target.mLayoutEvent = view;
    viewLayoutEvent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEventClick();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mRecyclerEvent = Utils.findRequiredViewAsType(source, R.id.recyclerEvent, "field 'mRecyclerEvent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeMyMenuFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutEvent = null;
    target.mScrollView = null;
    target.mRecyclerEvent = null;

    // The view is kept in its own field, so its listener can still be removed after the fragment's
    // field has been nulled.
    viewLayoutEvent.setOnClickListener(null);
    viewLayoutEvent = null;

    super.unbind();
  }
}
