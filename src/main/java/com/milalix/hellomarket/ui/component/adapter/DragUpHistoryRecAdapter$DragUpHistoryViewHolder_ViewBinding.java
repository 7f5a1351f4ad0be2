/*
 * Binds the views of one drag-up history row to a DragUpHistoryRecAdapter.DragUpHistoryViewHolder.
 * It also routes taps on the row root to the holder's onItemClick. The constructor fills three
 * fields and installs the click listener; unbind clears the fields and removes the listener.
 * Calling unbind twice throws.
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

public class DragUpHistoryRecAdapter$DragUpHistoryViewHolder_ViewBinding implements Unbinder {
  private DragUpHistoryRecAdapter.DragUpHistoryViewHolder target;

  /**
   * The holder has no field for the root, so the view is kept here for unbind to detach its
   * listener.
   */
  private View layoutRootView;

  @UiThread
  public DragUpHistoryRecAdapter$DragUpHistoryViewHolder_ViewBinding(
      final DragUpHistoryRecAdapter.DragUpHistoryViewHolder target, View source) {
    this.target = target;

    View view;
    target.imgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'imgItem'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    // The description names the method, because this view is needed only as a click target.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onItemClick'");
    layoutRootView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the first. A quick double tap therefore calls onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DragUpHistoryRecAdapter.DragUpHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItem = null;
    target.textTitle = null;
    target.textDate = null;

    // Detaching the listener drops the anonymous listener's reference to the holder it captured.
    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
  }
}
