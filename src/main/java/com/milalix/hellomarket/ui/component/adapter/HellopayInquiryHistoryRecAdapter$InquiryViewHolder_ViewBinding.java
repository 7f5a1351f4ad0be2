/*
 * Wires an InquiryViewHolder to its row layout. Five views are found by id and stored in the
 * holder, and the title is cast to HellopayEllipsizeTextView. Both the title and the layoutRoot
 * view get debounced listeners that call the same onRootClick, so a tap on either one opens the
 * inquiry. unbind clears the fields, removes both listeners and throws if it is called twice.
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
import com.milalix.hellomarket.ui.component.text.HellopayEllipsizeTextView;

public class HellopayInquiryHistoryRecAdapter$InquiryViewHolder_ViewBinding implements Unbinder {
  private HellopayInquiryHistoryRecAdapter.InquiryViewHolder target;

  private View view2131363946;

  private View view2131362871;

  @UiThread
  public HellopayInquiryHistoryRecAdapter$InquiryViewHolder_ViewBinding(
      final HellopayInquiryHistoryRecAdapter.InquiryViewHolder target, View source) {
    this.target = target;

    View view;
    target.mImgTag = Utils.findRequiredViewAsType(source, R.id.imgTag, "field 'mImgTag'", ImageView.class);
    target.mTextCategory = Utils.findRequiredViewAsType(source, R.id.textCategory, "field 'mTextCategory'", TextView.class);
    // textTitle is both a field and a click target, so it is looked up once as a plain View, kept
    // for unbind, and only then cast to its field type.
    view = Utils.findRequiredView(source, R.id.textTitle, "field 'mTextTitle' and method 'onRootClick'");
    target.mTextTitle = Utils.castView(view, R.id.textTitle, "field 'mTextTitle'", HellopayEllipsizeTextView.class);
    view2131363946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'mTextDate'", TextView.class);
    target.mTextReply = Utils.findRequiredViewAsType(source, R.id.textReply, "field 'mTextReply'", TextView.class);
    // layoutRoot has no holder field, so only its listener reference is kept.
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
    HellopayInquiryHistoryRecAdapter.InquiryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgTag = null;
    target.mTextCategory = null;
    target.mTextTitle = null;
    target.mTextDate = null;
    target.mTextReply = null;

    // Both listeners are removed, because each one captures target.
    view2131363946.setOnClickListener(null);
    view2131363946 = null;
    view2131362871.setOnClickListener(null);
    view2131362871 = null;
  }
}
