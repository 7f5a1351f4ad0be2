/*
 * Wires an InquiryViewHolder to its row. The constructor looks up the tag image and the category,
 * title, date and reply text views by id into the holder's fields. It then sends taps on
 * layoutRoot to onRootClick. unbind nulls those five fields and removes the listener. It runs once
 * only and throws if the bindings were already cleared.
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

public class InquiryHistoryRecAdapter$InquiryViewHolder_ViewBinding implements Unbinder {
  private InquiryHistoryRecAdapter.InquiryViewHolder target;

  /**
   * The only reference the binding keeps to the clickable root, needed to remove its listener in
   * unbind.
   */
  private View viewLayoutRoot;

  @UiThread
  public InquiryHistoryRecAdapter$InquiryViewHolder_ViewBinding(
      final InquiryHistoryRecAdapter.InquiryViewHolder target, View source) {
    this.target = target;

    View view;
    target.mImgTag = Utils.findRequiredViewAsType(source, R.id.imgTag, "field 'mImgTag'", ImageView.class);
    target.mTextCategory = Utils.findRequiredViewAsType(source, R.id.textCategory, "field 'mTextCategory'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'mTextDate'", TextView.class);
    target.mTextReply = Utils.findRequiredViewAsType(source, R.id.textReply, "field 'mTextReply'", TextView.class);
    // The description string names onRootClick, so a missing layoutRoot reports which method
    // needed it.
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onRootClick'");
    viewLayoutRoot = view;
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
    InquiryHistoryRecAdapter.InquiryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTag = null;
    target.mTextCategory = null;
    target.mTextTitle = null;
    target.mTextDate = null;
    target.mTextReply = null;

    // Removing the listener drops the root view's link to the holder, which the anonymous listener
    // held.
    viewLayoutRoot.setOnClickListener(null);
    viewLayoutRoot = null;
  }
}
