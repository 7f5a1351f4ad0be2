/*
 * Binds the extra views of an EmoticonViewHolder on top of what the TalkYourViewHolder binding
 * sets up, and clears them again on unbind. The superclass constructor runs first on the same
 * holder and root view. unbind clears this level's fields before handing on to the superclass, so
 * each level checks and drops its own target reference.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellotalkConversationRecAdapter$EmoticonViewHolder_ViewBinding extends HellotalkConversationRecAdapter$TalkYourViewHolder_ViewBinding {
  private HellotalkConversationRecAdapter.EmoticonViewHolder target;

  @UiThread
  public HellotalkConversationRecAdapter$EmoticonViewHolder_ViewBinding(
      HellotalkConversationRecAdapter.EmoticonViewHolder target, View source) {
    super(target, source);
    this.target = target;

    // Only the description is required. The nickname, profile and read tag may be missing from the
    // inflated layout and then stay null, as do the retry, delete and sending views fetched with
    // findViewById below.
    target.mTextDescription = Utils.findRequiredViewAsType(source, R.id.textDescription, "field 'mTextDescription'", TextView.class);
    target.mTextNickName = Utils.findOptionalViewAsType(source, R.id.textNickName, "field 'mTextNickName'", TextView.class);
    target.mImgProfile = Utils.findOptionalViewAsType(source, R.id.imgProfile, "field 'mImgProfile'", ImageView.class);
    target.mImgReadTag = Utils.findOptionalViewAsType(source, R.id.imgReadTag, "field 'mImgReadTag'", ImageView.class);
    target.mViewRetry = source.findViewById(R.id.viewRetry);
    target.mViewDelete = source.findViewById(R.id.viewDelete);
    target.mImgSending = source.findViewById(R.id.imgSending);
  }

  @Override
  public void unbind() {
    HellotalkConversationRecAdapter.EmoticonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextDescription = null;
    target.mTextNickName = null;
    target.mImgProfile = null;
    target.mImgReadTag = null;
    target.mViewRetry = null;
    target.mViewDelete = null;
    target.mImgSending = null;

    super.unbind();
  }
}
