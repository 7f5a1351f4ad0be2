/*
 * Binds InquiryItemViewHolder to its layout with ButterKnife. The photo view is stored in the
 * holder and also given a click listener that calls onEditClick, while the delete view is stored
 * as a plain View with no listener. unbind nulls both fields and removes the photo listener, and
 * may be called only once.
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

public class InquiryViewItemRecAdapter$InquiryItemViewHolder_ViewBinding implements Unbinder {
  private InquiryViewItemRecAdapter.InquiryItemViewHolder target;

  private View view7f0a02df;

  @UiThread
  public InquiryViewItemRecAdapter$InquiryItemViewHolder_ViewBinding(
      final InquiryViewItemRecAdapter.InquiryItemViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and castView then checks that
    // the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.imgPhoto, "field 'imgPhoto' and method 'onEditClick'");
    target.imgPhoto = Utils.castView(view, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    view7f0a02df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    target.imgDelete = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryViewItemRecAdapter.InquiryItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.imgDelete = null;

    // Removing the listener releases the holder that the listener keeps a reference to.
    view7f0a02df.setOnClickListener(null);
    view7f0a02df = null;
  }
}
