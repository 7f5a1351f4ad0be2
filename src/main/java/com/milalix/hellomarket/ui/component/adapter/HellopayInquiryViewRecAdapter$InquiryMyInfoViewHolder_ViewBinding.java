/*
 * Binds the two extra views of InquiryMyInfoViewHolder on top of those of its parent holder. The
 * parent binding fills the shared fields first through super(target, source). unbind clears this
 * class's two fields, then delegates to the parent's unbind, which clears the rest and rejects a
 * repeat call.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellopayInquiryViewRecAdapter$InquiryMyInfoViewHolder_ViewBinding extends HellopayInquiryViewRecAdapter$InquiryMyViewHolder_ViewBinding {
  private HellopayInquiryViewRecAdapter.InquiryMyInfoViewHolder target;

  @UiThread
  public HellopayInquiryViewRecAdapter$InquiryMyInfoViewHolder_ViewBinding(
      HellopayInquiryViewRecAdapter.InquiryMyInfoViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.textCategory = Utils.findRequiredViewAsType(source, R.id.textCategory, "field 'textCategory'", TextView.class);
    // The layout id viewDividerPhoto is stored in the holder field viewPhotoDivider.
    target.viewPhotoDivider = Utils.findRequiredView(source, R.id.viewDividerPhoto, "field 'viewPhotoDivider'");
  }

  @Override
  public void unbind() {
    HellopayInquiryViewRecAdapter.InquiryMyInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCategory = null;
    target.viewPhotoDivider = null;

    super.unbind();
  }
}
