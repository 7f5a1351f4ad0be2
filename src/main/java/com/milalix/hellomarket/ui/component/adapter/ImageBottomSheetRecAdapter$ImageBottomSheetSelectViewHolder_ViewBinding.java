/*
 * Wires an ImageBottomSheetSelectViewHolder to its row view. It stores the imgIcon and textTitle
 * views in the holder and sends taps on layoutRoot to the holder's onClick. unbind nulls those two
 * fields and detaches the listener. A second unbind throws, because target is already null.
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

public class ImageBottomSheetRecAdapter$ImageBottomSheetSelectViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check on it blocks a second clearing.
   */
  private ImageBottomSheetRecAdapter.ImageBottomSheetSelectViewHolder target;

  private View viewLayoutRoot;

  @UiThread
  public ImageBottomSheetRecAdapter$ImageBottomSheetSelectViewHolder_ViewBinding(
      final ImageBottomSheetRecAdapter.ImageBottomSheetSelectViewHolder target, View source) {
    this.target = target;

    View view;
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'mImgIcon'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    // A missing layoutRoot makes findRequiredView throw, with text naming onClick as the reason
    // the view was required.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onClick'");
    viewLayoutRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageBottomSheetRecAdapter.ImageBottomSheetSelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTextTitle = null;

    // Detaching the listener drops its captured reference to the holder.
    viewLayoutRoot.setOnClickListener(null);
    viewLayoutRoot = null;
  }
}
