/*
 * Connects a RecentItemRecAdapter.ItemViewHolder to the views of one inflated row. The constructor
 * looks up four required child views by id and stores them in the holder's fields, then attaches a
 * debounced click listener on layoutRoot that calls the holder's onItemViewClick. unbind reverses
 * this once, nulling the fields and detaching the listener.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class RecentItemRecAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RecentItemRecAdapter.ItemViewHolder target;

  private View layoutRootView;

  @UiThread
  public RecentItemRecAdapter$ItemViewHolder_ViewBinding(
      final RecentItemRecAdapter.ItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'imgView'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'textPrice'", TextView.class);
    target.viewRound = Utils.findRequiredView(source, R.id.viewRound, "field 'viewRound'");
    // layoutRoot is kept only in this class, not in the holder, so unbind can later remove its
    // click listener.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onItemViewClick'");
    layoutRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemViewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentItemRecAdapter.ItemViewHolder target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;
    target.textTitle = null;
    target.textPrice = null;
    target.viewRound = null;

    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
  }
}
