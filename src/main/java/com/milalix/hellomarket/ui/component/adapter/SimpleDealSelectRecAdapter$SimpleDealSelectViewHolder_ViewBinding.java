/*
 * Connects a SimpleDealSelectViewHolder to the views of its inflated row. The constructor looks up
 * five required views by id and stores them in the holder's fields. It also sends debounced clicks
 * on the row root to the holder's onRootClick. unbind reverses this by nulling the fields and
 * removing the listener, and it can succeed only once per binding.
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

public class SimpleDealSelectRecAdapter$SimpleDealSelectViewHolder_ViewBinding implements Unbinder {
  private SimpleDealSelectRecAdapter.SimpleDealSelectViewHolder target;

  private View layoutRootView;

  @UiThread
  public SimpleDealSelectRecAdapter$SimpleDealSelectViewHolder_ViewBinding(final SimpleDealSelectRecAdapter.SimpleDealSelectViewHolder target, View source) {
    this.target = target;

    View view;
    target.textNick = Utils.findRequiredViewAsType(source, R.id.textNick, "field 'textNick'", TextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", ImageView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
    target.textMessage = Utils.findRequiredViewAsType(source, R.id.textMessage, "field 'textMessage'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    // The root view is kept in layoutRootView only so unbind can remove its listener later,
    // because the holder has no field for it.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onRootClick'");
    layoutRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleDealSelectRecAdapter.SimpleDealSelectViewHolder target = this.target;
    // The target reference acts as the "still bound" flag, so a second unbind throws instead of
    // quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textNick = null;
    target.imgProfile = null;
    target.viewDivider = null;
    target.textMessage = null;
    target.textDate = null;

    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
  }
}
