/*
 * Binds an item row's view holder. The constructor stores five required views, an ImageView and
 * four TextViews, into the holder's fields. It also attaches a debounced click listener on
 * layoutRoot that calls the holder's onClick. unbind nulls those fields, removes the listener and
 * clears the stored holder, so a second unbind throws.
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

public class FlagItemRecAdapter$FlagItemViewHolder_ViewBinding implements Unbinder {
  private FlagItemRecAdapter.FlagItemViewHolder target;

  private View layoutRoot;

  @UiThread
  public FlagItemRecAdapter$FlagItemViewHolder_ViewBinding(final FlagItemRecAdapter.FlagItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout lacking
    // any of these fails as soon as the holder is created.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    target.textItemTitle = Utils.findRequiredViewAsType(source, R.id.textItemTitle, "field 'textItemTitle'", TextView.class);
    target.textItemPrice = Utils.findRequiredViewAsType(source, R.id.textItemPrice, "field 'textItemPrice'", TextView.class);
    target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.textOrderNumber, "field 'textOrderNumber'", TextView.class);
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onClick'");
    layoutRoot = view;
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
    FlagItemRecAdapter.FlagItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.textItemTitle = null;
    target.textItemPrice = null;
    target.textOrderNumber = null;
    target.textDate = null;

    // Removing the listener drops the anonymous class's captured reference to the holder.
    layoutRoot.setOnClickListener(null);
    layoutRoot = null;
  }
}
