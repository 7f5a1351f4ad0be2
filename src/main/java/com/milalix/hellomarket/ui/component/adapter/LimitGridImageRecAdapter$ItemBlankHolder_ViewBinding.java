/*
 * Fills an ItemBlankHolder's root layout and photo image from its item view, with no click
 * handling; unbind clears both fields and throws IllegalStateException on a second call.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class LimitGridImageRecAdapter$ItemBlankHolder_ViewBinding implements Unbinder {
  private LimitGridImageRecAdapter.ItemBlankHolder target;

  @UiThread
  public LimitGridImageRecAdapter$ItemBlankHolder_ViewBinding(
      LimitGridImageRecAdapter.ItemBlankHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not of the requested type, so
    // the layout must contain both views.
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'mLayoutRoot'", ViewGroup.class);
    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'mImgPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitGridImageRecAdapter.ItemBlankHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRoot = null;
    target.mImgPhoto = null;
  }
}
