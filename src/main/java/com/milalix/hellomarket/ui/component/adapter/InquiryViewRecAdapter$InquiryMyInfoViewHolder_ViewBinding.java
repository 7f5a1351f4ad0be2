/*
 * Connects the extra views of the info card holder to the views in its item layout, on top of the
 * reply card binding it extends, and releases them on unbind. The constructor calls super first,
 * so the inherited reply fields are looked up before the fields of this class. unbind clears this
 * level and then hands off upward, so one call releases the whole chain. Each required lookup
 * throws when its id is missing from the layout, and names the field in the message.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class InquiryViewRecAdapter$InquiryMyInfoViewHolder_ViewBinding extends InquiryViewRecAdapter$InquiryMyViewHolder_ViewBinding {
  /**
   * This is separate from the parent's private target, so each level can detect a repeated unbind
   * on its own. Null means this level was already cleared.
   */
  private InquiryViewRecAdapter.InquiryMyInfoViewHolder target;

  @UiThread
  public InquiryViewRecAdapter$InquiryMyInfoViewHolder_ViewBinding(
      InquiryViewRecAdapter.InquiryMyInfoViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textPhoneNumber = Utils.findRequiredViewAsType(source, R.id.textPhoneNumber, "field 'textPhoneNumber'", TextView.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.textEmail, "field 'textEmail'", TextView.class);
    target.textCategory = Utils.findRequiredViewAsType(source, R.id.textCategory, "field 'textCategory'", TextView.class);
    target.textLabelHellopayItem = Utils.findRequiredViewAsType(source, R.id.textLabelHellopayItem, "field 'textLabelHellopayItem'", TextView.class);
    target.textHellopayItem = Utils.findRequiredViewAsType(source, R.id.textHellopayItem, "field 'textHellopayItem'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    // This is fetched as a plain View, so any view class under that id is accepted.
    target.viewPhotoDivider = Utils.findRequiredView(source, R.id.viewDividerPhoto, "field 'viewPhotoDivider'");
  }

  @Override
  public void unbind() {
    InquiryViewRecAdapter.InquiryMyInfoViewHolder target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.textPhoneNumber = null;
    target.textEmail = null;
    target.textCategory = null;
    target.textLabelHellopayItem = null;
    target.textHellopayItem = null;
    target.mTextTitle = null;
    target.viewPhotoDivider = null;

    // This runs last, so the parent clears the shared reply fields and performs its own
    // already-cleared check.
    super.unbind();
  }
}
