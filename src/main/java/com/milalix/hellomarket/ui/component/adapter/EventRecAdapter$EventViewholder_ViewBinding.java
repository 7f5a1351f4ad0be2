/*
 * Connects an EventViewholder to its row. The constructor finds the required imgBanner view, casts
 * it to ImageView, stores it in the holder and sends clicks on it to the holder's onClick. unbind
 * clears the field and the listener, and throws IllegalStateException if called again because it
 * nulls target the first time.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class EventRecAdapter$EventViewholder_ViewBinding implements Unbinder {
  private EventRecAdapter.EventViewholder target;

  private View imgBannerView;

  @UiThread
  public EventRecAdapter$EventViewholder_ViewBinding(final EventRecAdapter.EventViewholder target,
      View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the click listener, so the error message names
    // both if the id is missing.
    view = Utils.findRequiredView(source, R.id.imgBanner, "field 'imgBanner' and method 'onClick'");
    target.imgBanner = Utils.castView(view, R.id.imgBanner, "field 'imgBanner'", ImageView.class);
    imgBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventRecAdapter.EventViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBanner = null;

    imgBannerView.setOnClickListener(null);
    imgBannerView = null;
  }
}
