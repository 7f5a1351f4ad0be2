/*
 * Adds the button container of the system button card to the bindings its parent makes for the
 * system card. The parent binds first, including the item click listener. unbind clears the
 * container and then hands off to the parent.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class InquiryViewRecAdapter$InquirySystemButtonHolder_ViewBinding extends InquiryViewRecAdapter$InquiryYouSystemHolder_ViewBinding {
  private InquiryViewRecAdapter.InquirySystemButtonHolder target;

  @UiThread
  public InquiryViewRecAdapter$InquirySystemButtonHolder_ViewBinding(
      InquiryViewRecAdapter.InquirySystemButtonHolder target, View source) {
    super(target, source);

    this.target = target;

    // This is typed as ViewGroup because the adapter fills it with button views at bind time.
    target.mLayoutButton = Utils.findRequiredViewAsType(source, R.id.layoutButton, "field 'mLayoutButton'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    InquiryViewRecAdapter.InquirySystemButtonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutButton = null;

    super.unbind();
  }
}
