/*
 * Binds the photo, title and count views of one album-folder row to its holder. A tap anywhere on
 * the row calls the holder's root-click handler through a debouncing listener. Unbind clears the
 * three fields and detaches the listener, and throws if called a second time.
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

public class AlbumFolderRecAdapter$GalleryFolderViewHolder_ViewBinding implements Unbinder {
  private AlbumFolderRecAdapter.GalleryFolderViewHolder target;

  /**
   * The row view is kept only here so unbind can remove its listener.
   */
  private View layoutRootView;

  @UiThread
  public AlbumFolderRecAdapter$GalleryFolderViewHolder_ViewBinding(
      final AlbumFolderRecAdapter.GalleryFolderViewHolder target, View source) {
    this.target = target;

    View view;
    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'mImgPhoto'", ImageView.class);
    target.mTextFolderTitle = Utils.findRequiredViewAsType(source, R.id.textFolderTitle, "field 'mTextFolderTitle'", TextView.class);
    target.mTextPhotoCount = Utils.findRequiredViewAsType(source, R.id.textPhotoCount, "field 'mTextPhotoCount'", TextView.class);
    // Looked up untyped because the holder stores no field for the row, only a click method.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onRootClick'");
    layoutRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumFolderRecAdapter.GalleryFolderViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPhoto = null;
    target.mTextFolderTitle = null;
    target.mTextPhotoCount = null;

    // Removing the listener ends the row view's reference to the holder.
    layoutRootView.setOnClickListener(null);
    layoutRootView = null;
  }
}
