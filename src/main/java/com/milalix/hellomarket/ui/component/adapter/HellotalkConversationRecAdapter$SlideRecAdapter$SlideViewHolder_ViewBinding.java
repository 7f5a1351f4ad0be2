/*
 * Wires a SlideViewHolder to its row: it stores the slide image in the holder and makes a tap on
 * the root layout call the holder's onRootClick. The root view is kept in a field so unbind can
 * remove the listener it installed, after clearing the holder's reference.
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

public class HellotalkConversationRecAdapter$SlideRecAdapter$SlideViewHolder_ViewBinding implements Unbinder {
  private HellotalkConversationRecAdapter.SlideRecAdapter.SlideViewHolder target;

  /**
   * Held so unbind can detach the click listener; the holder has no field for this view.
   */
  private View layoutRootView;

  @UiThread
  public HellotalkConversationRecAdapter$SlideRecAdapter$SlideViewHolder_ViewBinding(
      final HellotalkConversationRecAdapter.SlideRecAdapter.SlideViewHolder target, View source) {
    this.target = target;

    target.imgSlide = Utils.findRequiredViewAsType(source, R.id.imgSlide, "field 'imgSlide'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onRootClick'");
    layoutRootView = view;
    // The debouncing listener filters rapid repeat taps before forwarding to onRootClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRootClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HellotalkConversationRecAdapter.SlideRecAdapter.SlideViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSlide = null;

    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
  }
}
