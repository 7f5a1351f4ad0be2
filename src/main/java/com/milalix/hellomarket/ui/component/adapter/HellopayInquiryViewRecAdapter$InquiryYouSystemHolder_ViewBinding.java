/*
 * Binds the seven views of a message row from the other side (profile image, text, date, photo
 * grid) into InquiryYouSystemHolder, and releases them on unbind. It is the parent binding for
 * InquirySystemButtonHolder. That binding calls this constructor first and calls this unbind after
 * clearing its own field.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellopayInquiryViewRecAdapter$InquiryYouSystemHolder_ViewBinding implements Unbinder {
  private HellopayInquiryViewRecAdapter.InquiryYouSystemHolder target;

  @UiThread
  public HellopayInquiryViewRecAdapter$InquiryYouSystemHolder_ViewBinding(
      HellopayInquiryViewRecAdapter.InquiryYouSystemHolder target, View source) {
    this.target = target;

    // Every lookup is required. A layout without one of these ids, or with a different view class
    // for it, makes the constructor throw with the quoted field name.
    target.mTextDateDivider = Utils.findRequiredViewAsType(source, R.id.textDateDivider, "field 'mTextDateDivider'", TextView.class);
    target.mImgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'mImgProfile'", ImageView.class);
    target.mTextDescription = Utils.findRequiredViewAsType(source, R.id.textDescription, "field 'mTextDescription'", TextView.class);
    // layoutContent is looked up as a plain View, so no cast to a narrower type is applied.
    target.mLayoutContent = Utils.findRequiredView(source, R.id.layoutContent, "field 'mLayoutContent'");
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'mTextDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewDividerPhoto = Utils.findRequiredView(source, R.id.viewDividerPhoto, "field 'viewDividerPhoto'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HellopayInquiryViewRecAdapter.InquiryYouSystemHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDateDivider = null;
    target.mImgProfile = null;
    target.mTextDescription = null;
    target.mLayoutContent = null;
    target.mTextDate = null;
    target.recyclerView = null;
    target.viewDividerPhoto = null;
  }
}
