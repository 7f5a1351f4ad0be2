/*
 * Binds the views of one drag-up item row to a DragUpItemRecAdapter.DragUpViewHolder. It also
 * routes taps on the drag-up button to the holder's onDragUpClick. The button is needed both as a
 * field (its visibility is toggled) and as a click target, so it is stored on the holder and kept
 * here as well. unbind nulls the fields, removes the listener and throws if called a second time.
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

public class DragUpItemRecAdapter$DragUpViewHolder_ViewBinding implements Unbinder {
  private DragUpItemRecAdapter.DragUpViewHolder target;

  /**
   * Kept separately because unbind nulls the holder's btnDragUp before it detaches the listener.
   */
  private View btnDragUpView;

  @UiThread
  public DragUpItemRecAdapter$DragUpViewHolder_ViewBinding(final DragUpItemRecAdapter.DragUpViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The field imgItem is bound to the id imgItemImg, not to an id of the same name.
    target.imgItem = Utils.findRequiredViewAsType(source, R.id.imgItemImg, "field 'imgItem'", ImageView.class);
    target.textItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'textItemTitle'", TextView.class);
    target.textItemPrice = Utils.findRequiredViewAsType(source, R.id.textItemPrice, "field 'textItemPrice'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDragUp, "field 'btnDragUp' and method 'onDragUpClick'");
    target.btnDragUp = view;
    btnDragUpView = view;
    // The debouncing listener ignores repeat clicks until the first one has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDragUpClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DragUpItemRecAdapter.DragUpViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItem = null;
    target.textItemTitle = null;
    target.textItemPrice = null;
    target.textDate = null;
    target.btnDragUp = null;

    // Detaching the listener drops the anonymous listener's reference to the captured holder.
    btnDragUpView.setOnClickListener(null);
    btnDragUpView = null;
  }
}
