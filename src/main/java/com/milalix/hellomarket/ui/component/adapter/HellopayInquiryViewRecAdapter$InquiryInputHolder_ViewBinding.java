/*
 * Binds the views of an input-card row into the fields of the adapter's InquiryInputHolder, and
 * clears them again. The constructor looks up each required view in the inflated row and assigns
 * it to the holder. unbind releases the holder reference and nulls each field. It can run only
 * once per binding.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellopayInquiryViewRecAdapter$InquiryInputHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind nulls it, and unbind treats null as
   * the already-unbound marker.
   */
  private HellopayInquiryViewRecAdapter.InquiryInputHolder target;

  @UiThread
  public HellopayInquiryViewRecAdapter$InquiryInputHolder_ViewBinding(
      HellopayInquiryViewRecAdapter.InquiryInputHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the row layout lacks the id, or has a different view class under
    // it, ButterKnife throws with the quoted field description in the message, so the layout and
    // the holder fields must change together.
    target.textDateDivider = Utils.findRequiredViewAsType(source, R.id.textDateDivider, "field 'textDateDivider'", TextView.class);
    target.textInput1 = Utils.findRequiredViewAsType(source, R.id.textInput1, "field 'textInput1'", TextView.class);
    target.textInput2 = Utils.findRequiredViewAsType(source, R.id.textInput2, "field 'textInput2'", TextView.class);
    target.textInput3 = Utils.findRequiredViewAsType(source, R.id.textInput3, "field 'textInput3'", TextView.class);
    target.textInputLabel1 = Utils.findRequiredViewAsType(source, R.id.textInputLabel1, "field 'textInputLabel1'", TextView.class);
    target.textInputLabel2 = Utils.findRequiredViewAsType(source, R.id.textInputLabel2, "field 'textInputLabel2'", TextView.class);
    target.textInputLabel3 = Utils.findRequiredViewAsType(source, R.id.textInputLabel3, "field 'textInputLabel3'", TextView.class);
    target.layoutInput3 = Utils.findRequiredView(source, R.id.layoutInput3, "field 'layoutInput3'");
    // The id layoutContentRoot is stored in the field mLayoutContent. The description string
    // follows the field name, not the id.
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContentRoot, "field 'mLayoutContent'", LinearLayout.class);
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.textDate, "field 'mTextDate'", TextView.class);
    target.textCompleteMessage = Utils.findRequiredViewAsType(source, R.id.textCompleteMessage, "field 'textCompleteMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HellopayInquiryViewRecAdapter.InquiryInputHolder target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDateDivider = null;
    target.textInput1 = null;
    target.textInput2 = null;
    target.textInput3 = null;
    target.textInputLabel1 = null;
    target.textInputLabel2 = null;
    target.textInputLabel3 = null;
    target.layoutInput3 = null;
    target.mLayoutContent = null;
    target.mTextDate = null;
    target.textCompleteMessage = null;
  }
}
