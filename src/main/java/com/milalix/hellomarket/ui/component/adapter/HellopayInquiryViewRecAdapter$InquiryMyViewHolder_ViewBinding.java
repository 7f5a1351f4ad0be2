/*
 * Binds the eight views of an own-message row into InquiryMyViewHolder and releases them on
 * unbind. It is also the parent binding for InquiryMyInfoViewHolder. That binding calls this
 * constructor first and this unbind last, so the fields declared here are filled before, and
 * cleared after, the subclass's own fields.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellopayInquiryViewRecAdapter$InquiryMyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses null to detect a repeated call.
   */
  private HellopayInquiryViewRecAdapter.InquiryMyViewHolder target;

  @UiThread
  public HellopayInquiryViewRecAdapter$InquiryMyViewHolder_ViewBinding(
      HellopayInquiryViewRecAdapter.InquiryMyViewHolder target, View source) {
    this.target = target;

    // Required lookups: a missing id, or a mismatched view class in the row layout, makes
    // construction throw and names the quoted field.
    target.textDateDivider = Utils.findRequiredViewAsType(source, R.id.textDateDivider, "field 'textDateDivider'", TextView.class);
    target.mLayoutTitle = Utils.findRequiredView(source, R.id.layoutTitle, "field 'mLayoutTitle'");
    target.textDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'textDate'", TextView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.textDescription, "field 'textDescription'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The id layoutContentRoot is stored as layoutContent. The holder later reads this view's
    // layout params as margin params to set its left margin.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContentRoot, "field 'layoutContent'", LinearLayout.class);
    target.textCompleteMessage = Utils.findRequiredViewAsType(source, R.id.textCompleteMessage, "field 'textCompleteMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HellopayInquiryViewRecAdapter.InquiryMyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDateDivider = null;
    target.mLayoutTitle = null;
    target.textDate = null;
    target.viewDivider = null;
    target.textDescription = null;
    target.recyclerView = null;
    target.layoutContent = null;
    target.textCompleteMessage = null;
  }
}
