/*
 * Connects a GalleryViewHolder to its grid cell. The constructor finds the required number text,
 * photo, video-tag and lock views as their expected types and assigns them to the holder's fields.
 * It then sends debounced clicks on the layoutRoot view to onRootClick. Only layoutRoot is kept
 * here, because it is the one view whose listener must be removed later. unbind clears the four
 * fields and that listener and throws if it is called a second time.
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
import com.milalix.hellomarket.ui.component.view.ForegroundImageView;

public class PictureOrderChangeRecAdapter$GalleryViewHolder_ViewBinding implements Unbinder {
  private PictureOrderChangeRecAdapter.GalleryViewHolder target;

  private View view2131362871;

  @UiThread
  public PictureOrderChangeRecAdapter$GalleryViewHolder_ViewBinding(
      PictureOrderChangeRecAdapter.GalleryViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTextNumber = Utils.findRequiredViewAsType(source, R.id.textNumber, "field 'mTextNumber'", TextView.class);
    target.mImgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'mImgPhoto'", ForegroundImageView.class);
    target.mImgVideoTag = Utils.findRequiredViewAsType(source, R.id.imgVideoTag, "field 'mImgVideoTag'", ImageView.class);
    target.mImgLock = Utils.findRequiredViewAsType(source, R.id.imgLock, "field 'mImgLock'", ImageView.class);
    // layoutRoot gets only a click handler and no field, so the holder never holds a reference to
    // it.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onRootClick'");
    view2131362871 = view;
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
    PictureOrderChangeRecAdapter.GalleryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextNumber = null;
    target.mImgPhoto = null;
    target.mImgVideoTag = null;
    target.mImgLock = null;

    // The listener must be detached before the reference is dropped, because this is the only
    // place the root view is stored.
    view2131362871.setOnClickListener(null);
    view2131362871 = null;
  }
}
