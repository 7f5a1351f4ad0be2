/*
 * Wires an ItemBannerViewHolder to its inflated layout: the constructor finds the image and root
 * views inside source and stores them on the holder, and unbind nulls those fields so the holder
 * no longer refers to the views.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class BaseItemRecAdapter$ItemBannerViewHolder_ViewBinding implements Unbinder {
  private BaseItemRecAdapter.ItemBannerViewHolder target;

  @UiThread
  public BaseItemRecAdapter$ItemBannerViewHolder_ViewBinding(
      BaseItemRecAdapter.ItemBannerViewHolder target, View source) {
    this.target = target;

    // A missing view, or one that is not an ImageView, makes the lookup throw instead of leaving
    // the field null.
    target.imgItem = Utils.findRequiredViewAsType(source, R.id.imgItem, "field 'imgItem'", ImageView.class);
    target.layoutRoot = Utils.findRequiredView(source, R.id.layoutRoot, "field 'layoutRoot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseItemRecAdapter.ItemBannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItem = null;
    target.layoutRoot = null;
  }
}
