/*
 * Binds the button container of InquirySystemButtonHolder after the parent binding has filled the
 * system-message views. On unbind it nulls that container, then hands off to the parent, which
 * clears the remaining fields and rejects a second unbind.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellopayInquiryViewRecAdapter$InquirySystemButtonHolder_ViewBinding extends HellopayInquiryViewRecAdapter$InquiryYouSystemHolder_ViewBinding {
  private HellopayInquiryViewRecAdapter.InquirySystemButtonHolder target;

  @UiThread
  public HellopayInquiryViewRecAdapter$InquirySystemButtonHolder_ViewBinding(
      HellopayInquiryViewRecAdapter.InquirySystemButtonHolder target, View source) {
    super(target, source);
    this.target = target;

    // Typed as ViewGroup because the adapter removes and adds button views inside it on every
    // bind.
    target.mLayoutButton = Utils.findRequiredViewAsType(source, R.id.layoutButton, "field 'mLayoutButton'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    HellopayInquiryViewRecAdapter.InquirySystemButtonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutButton = null;

    super.unbind();
  }
}
