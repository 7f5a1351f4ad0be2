/*
 * Binds the profile image and nickname that the other row bindings here inherit by extending this
 * class, on top of the date-divider binding. Both views are optional: a layout may lack either
 * one, leaving the field null. A tap listener calling onProfileClick is attached only when the
 * profile view exists.
 */
package com.milalix.hellomarket.ui.component.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class HellotalkConversationRecAdapter$TalkYourViewHolder_ViewBinding extends HellotalkConversationRecAdapter$DateDividerHolder_ViewBinding {
  private HellotalkConversationRecAdapter.TalkYourViewHolder target;

  private View view7f0a02e4;

  @UiThread
  public HellotalkConversationRecAdapter$TalkYourViewHolder_ViewBinding(final HellotalkConversationRecAdapter.TalkYourViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    view = source.findViewById(R.id.imgProfile);
    target.mImgProfile = Utils.castView(view, R.id.imgProfile, "field 'mImgProfile'", ImageView.class);
    // The null check keeps rows without imgProfile from crashing; in that case view7f0a02e4 stays
    // null.
    if (view != null) {
      view7f0a02e4 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onProfileClick();
        }
      });
    }
    target.mTextNickName = Utils.findOptionalViewAsType(source, R.id.textNickName, "field 'mTextNickName'", TextView.class);
  }

  @Override
  public void unbind() {
    HellotalkConversationRecAdapter.TalkYourViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgProfile = null;
    target.mTextNickName = null;

    // Mirrors the constructor's check, since the view was never stored when it was absent.
    if (view7f0a02e4 != null) {
      view7f0a02e4.setOnClickListener(null);
      view7f0a02e4 = null;
    }

    super.unbind();
  }
}
