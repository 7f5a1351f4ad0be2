/*
 * Extends the item-search binding with one extra click target: the btnSearch view gets a
 * debouncing listener that calls the holder's onSearchClick. The superclass binds and unbinds the
 * inherited item views. unbind here clears its own listener first and then delegates, so both
 * levels are released.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class WishRecAdapter$WishViewHolder_ViewBinding extends ItemSearchRecAdapter$ItemViewHolder_ViewBinding {
  private WishRecAdapter.WishViewHolder target;

  /**
   * Holds btnSearch only so unbind can remove its listener; the view itself is never stored on the
   * holder.
   */
  private View view2131362015;

  @UiThread
  public WishRecAdapter$WishViewHolder_ViewBinding(WishRecAdapter.WishViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'onSearchClick'");
    view2131362015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view2131362015.setOnClickListener(null);
    view2131362015 = null;

    super.unbind();
  }
}
