/*
 * Binds the header, button area, guide image, item-state view and profile image of a
 * Type2ViewHolder row without adding any listeners, so unbind only clears fields. It runs after
 * the TalkYourViewHolder binding and then replaces that binding's optional imgProfile lookup with
 * a required one.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellotalkConversationRecAdapter$Type2ViewHolder_ViewBinding extends HellotalkConversationRecAdapter$TalkYourViewHolder_ViewBinding {
  private HellotalkConversationRecAdapter.Type2ViewHolder target;

  @UiThread
  public HellotalkConversationRecAdapter$Type2ViewHolder_ViewBinding(HellotalkConversationRecAdapter.Type2ViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // Fetches again the field the parent set optionally; now a missing imgProfile throws. Any
    // onProfileClick listener the parent attached stays on the view.
    target.mImgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'mImgProfile'", ImageView.class);
    target.mTextHeader = Utils.findRequiredViewAsType(source, R.id.textHeader, "field 'mTextHeader'", TextView.class);
    target.mLayoutButton = Utils.findRequiredViewAsType(source, R.id.layoutButton, "field 'mLayoutButton'", LinearLayout.class);
    target.mImgGuide = Utils.findRequiredViewAsType(source, R.id.imgGuide, "field 'mImgGuide'", ImageView.class);
    target.mLayoutItemState = Utils.findRequiredView(source, R.id.layoutItemState, "field 'mLayoutItemState'");
  }

  @Override
  public void unbind() {
    HellotalkConversationRecAdapter.Type2ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgProfile = null;
    target.mTextHeader = null;
    target.mLayoutButton = null;
    target.mImgGuide = null;
    target.mLayoutItemState = null;

    super.unbind();
  }
}
