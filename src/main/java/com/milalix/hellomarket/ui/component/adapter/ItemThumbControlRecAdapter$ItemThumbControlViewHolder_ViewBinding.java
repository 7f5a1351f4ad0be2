/*
 * Binds the three image views of an ItemThumbControlViewHolder from its item view and sends taps
 * on the photo and delete icons to the holder's onPhotoClick and onDeleteClick. The constructor
 * fills the holder's fields and keeps the two clickable views, so unbind can later detach their
 * listeners and null every reference. unbind may run only once per binding.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class ItemThumbControlRecAdapter$ItemThumbControlViewHolder_ViewBinding implements Unbinder {
  private ItemThumbControlRecAdapter.ItemThumbControlViewHolder target;

  private View photoView;

  private View deleteView;

  @UiThread
  public ItemThumbControlRecAdapter$ItemThumbControlViewHolder_ViewBinding(
      final ItemThumbControlRecAdapter.ItemThumbControlViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if imgPhoto is missing, so a layout mismatch
    // shows up when the holder is created rather than on first use.
    view = Utils.findRequiredView(source, R.id.imgPhoto, "field 'imgPhoto' and method 'onPhotoClick'");
    target.imgPhoto = Utils.castView(view, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    photoView = view;
    // Debouncing drops a repeat tap until the first has been dispatched, so a quick double tap on
    // the photo runs onPhotoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClick();
      }
    });
    target.imgMainPhotoThumbnail = Utils.findRequiredViewAsType(source, R.id.imgMainPhotoThumbnail, "field 'imgMainPhotoThumbnail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'onDeleteClick'");
    target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemThumbControlRecAdapter.ItemThumbControlViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.imgMainPhotoThumbnail = null;
    target.imgDelete = null;

    photoView.setOnClickListener(null);
    photoView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
