/*
 * Extends the edit-holder binding for ItemVideoHolder. The superclass binds the four views first,
 * and this class then replaces the photo and delete listeners with ones aimed at the video holder.
 * unbind clears this class's target and both stored views, then runs the superclass unbind.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class LimitGridImageRecAdapter$ItemVideoHolder_ViewBinding extends LimitGridImageRecAdapter$ItemEditViewHolder_ViewBinding {
  private LimitGridImageRecAdapter.ItemVideoHolder target;

  private View view2131362527;

  private View view2131362445;

  @UiThread
  public LimitGridImageRecAdapter$ItemVideoHolder_ViewBinding(
      final LimitGridImageRecAdapter.ItemVideoHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imgPhoto, "method 'onEditClick'");
    view2131362527 = view;
    // This replaces the edit listener the superclass put on imgPhoto, because a View keeps only
    // its latest click listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgDelete, "method 'onDeleteClick'");
    view2131362445 = view;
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

    // The same views are detached again by super.unbind, which also clears the holder's fields.
    view2131362527.setOnClickListener(null);
    view2131362527 = null;
    view2131362445.setOnClickListener(null);
    view2131362445 = null;

    super.unbind();
  }
}
