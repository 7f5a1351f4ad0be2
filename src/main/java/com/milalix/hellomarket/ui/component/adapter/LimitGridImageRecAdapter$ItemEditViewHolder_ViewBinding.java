/*
 * Connects an ItemEditViewHolder to its item view. It finds the root, photo, video badge and
 * delete views; a photo click calls onEditClick with the clicked view, and a delete click calls
 * onDeleteClick with no arguments. The two clicked views are kept in fields here so unbind can
 * remove their listeners. The placeholder and video bindings call this constructor first and then
 * attach their own listeners to the same views.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.ui.component.view.ForegroundImageView;

public class LimitGridImageRecAdapter$ItemEditViewHolder_ViewBinding implements Unbinder {
  private LimitGridImageRecAdapter.ItemEditViewHolder target;

  private View view2131362527;

  private View view2131362445;

  @UiThread
  public LimitGridImageRecAdapter$ItemEditViewHolder_ViewBinding(
      final LimitGridImageRecAdapter.ItemEditViewHolder target, View source) {
    this.target = target;

    View view;
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'mLayoutRoot'", ViewGroup.class);
    // One lookup supplies both the mImgPhoto field and the view that gets the edit listener.
    view = Utils.findRequiredView(source, R.id.imgPhoto, "field 'mImgPhoto' and method 'onEditClick'");
    target.mImgPhoto = Utils.castView(view, R.id.imgPhoto, "field 'mImgPhoto'", ForegroundImageView.class);
    view2131362527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick(p0);
      }
    });
    target.mImgVideo = Utils.findRequiredViewAsType(source, R.id.imgVideo, "field 'mImgVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'mImgDelete' and method 'onDeleteClick'");
    target.mImgDelete = Utils.castView(view, R.id.imgDelete, "field 'mImgDelete'", ImageView.class);
    view2131362445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped here because onDeleteClick takes no arguments.
        target.onDeleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LimitGridImageRecAdapter.ItemEditViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRoot = null;
    target.mImgPhoto = null;
    target.mImgVideo = null;
    target.mImgDelete = null;

    // Listeners are removed through the views stored in this class, because the holder's own
    // references were cleared just above.
    view2131362527.setOnClickListener(null);
    view2131362527 = null;
    view2131362445.setOnClickListener(null);
    view2131362445 = null;
  }
}
