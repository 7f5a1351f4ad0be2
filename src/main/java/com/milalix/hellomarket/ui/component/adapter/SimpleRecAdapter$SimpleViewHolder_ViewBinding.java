/*
 * Binds a SimpleRecAdapter$SimpleViewHolder to its row. mTextTitle gets the required
 * R.id.textTitle TextView, and clicks on R.id.layoutRoot go, debounced, to the holder's onClick
 * with the clicked view. unbind nulls the field, removes the listener, and throws if it is called
 * a second time.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class SimpleRecAdapter$SimpleViewHolder_ViewBinding implements Unbinder {
  private SimpleRecAdapter$SimpleViewHolder target;

  private View layoutRootView;

  @UiThread
  public SimpleRecAdapter$SimpleViewHolder_ViewBinding(final SimpleRecAdapter$SimpleViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onClick'");
    // Kept only so unbind can remove the click listener, since the holder does not store this
    // view.
    layoutRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleRecAdapter$SimpleViewHolder target = this.target;
    // Clearing target before anything else makes a repeated unbind fail right away.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;

    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
  }
}
