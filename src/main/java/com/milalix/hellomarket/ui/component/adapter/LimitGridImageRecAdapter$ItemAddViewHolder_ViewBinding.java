/*
 * Connects an ItemAddViewHolder to its inflated item view. The constructor finds the root layout
 * and the photo image in source, stores them in the holder's fields, and sends debounced clicks on
 * the root to onAddPhoto. unbind clears the holder's fields and the root's click listener; it
 * works only once, because a second call finds target null and throws IllegalStateException.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.view.ForegroundImageView;

public class LimitGridImageRecAdapter$ItemAddViewHolder_ViewBinding implements Unbinder {
  private LimitGridImageRecAdapter.ItemAddViewHolder target;

  /**
   * Holds the root view that got the click listener, so unbind can still detach it after the
   * holder's fields are set to null.
   */
  private View view2131362871;

  @UiThread
  public LimitGridImageRecAdapter$ItemAddViewHolder_ViewBinding(
      final LimitGridImageRecAdapter.ItemAddViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layoutRoot, "field 'mLayoutRoot' and method 'onAddPhoto'");
    target.mLayoutRoot = Utils.castView(view, R.id.layoutRoot, "field 'mLayoutRoot'", ViewGroup.class);
    view2131362871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPhoto(p0);
      }
    });
    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'mImgPhoto'", ForegroundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitGridImageRecAdapter.ItemAddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRoot = null;
    target.mImgPhoto = null;

    view2131362871.setOnClickListener(null);
    view2131362871 = null;
  }
}
