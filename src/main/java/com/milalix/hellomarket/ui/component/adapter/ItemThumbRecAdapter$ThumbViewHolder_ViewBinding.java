/*
 * Binds the root layout, image, placeholder, title and video badge of a ThumbViewHolder and sends
 * taps on the root to the holder's onClick with the tapped view. Only the root is clickable, so it
 * is the only view kept for unbind to detach. unbind clears every field and may run once.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.view.ForegroundImageView;

public class ItemThumbRecAdapter$ThumbViewHolder_ViewBinding implements Unbinder {
  private ItemThumbRecAdapter.ThumbViewHolder target;

  private View layoutRootView;

  @UiThread
  public ItemThumbRecAdapter$ThumbViewHolder_ViewBinding(final ItemThumbRecAdapter.ThumbViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if layoutRoot is absent, so a layout mismatch
    // shows up as soon as a holder is created.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'mLayoutRoot' and method 'onClick'");
    target.mLayoutRoot = Utils.castView(view, R.id.layoutRoot, "field 'mLayoutRoot'", ViewGroup.class);
    layoutRootView = view;
    // Debouncing drops repeat taps until the first has been dispatched, so a quick double tap
    // selects once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'mImgItem'", ForegroundImageView.class);
    target.mImgPlaceholder = Utils.findRequiredViewAsType(source, R.id.imgPlaceholder, "field 'mImgPlaceholder'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    target.mImgVideo = Utils.findRequiredViewAsType(source, R.id.imgVideo, "field 'mImgVideo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemThumbRecAdapter.ThumbViewHolder target = this.target;
    // The first unbind clears target, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRoot = null;
    target.mImgItem = null;
    target.mImgPlaceholder = null;
    target.mTextTitle = null;
    target.mImgVideo = null;

    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
  }
}
