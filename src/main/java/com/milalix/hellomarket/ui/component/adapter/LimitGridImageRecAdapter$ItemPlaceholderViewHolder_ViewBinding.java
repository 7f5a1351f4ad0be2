/*
 * Extends the edit-holder binding for ItemPlaceholderViewHolder. The superclass binds all four
 * views and their listeners, and then this class puts a new delete listener on imgDelete. It keeps
 * its own target field, and its unbind clears it before calling super.unbind.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class LimitGridImageRecAdapter$ItemPlaceholderViewHolder_ViewBinding extends LimitGridImageRecAdapter$ItemEditViewHolder_ViewBinding {
  private LimitGridImageRecAdapter.ItemPlaceholderViewHolder target;

  private View view2131362445;

  @UiThread
  public LimitGridImageRecAdapter$ItemPlaceholderViewHolder_ViewBinding(
      final LimitGridImageRecAdapter.ItemPlaceholderViewHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgDelete, "method 'onDeleteClick'");
    view2131362445 = view;
    // A View holds only one click listener, so this call replaces the delete listener the
    // superclass set on the same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362445.setOnClickListener(null);
    view2131362445 = null;

    super.unbind();
  }
}
