/*
 * Connects a CommentController to the views under source, filling its six view fields and sending
 * clicks on the profile image to onProfileClick. unbind nulls those fields and removes the click
 * listener, and may be called only once. Every lookup throws if its id is missing or the view has
 * the wrong type, so the item layout must contain all six ids.
 */
package com.milalix.hellomarket.ui.controller.review;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class CommentController_ViewBinding implements Unbinder {
  private CommentController target;

  /**
   * Held so unbind can remove the listener set on it, since the target field is nulled first.
   */
  private View mImgCommentProfileView;

  @UiThread
  public CommentController_ViewBinding(final CommentController target, View source) {
    this.target = target;

    View view;
    target.mLayoutComment = Utils.findRequiredView(source, R.id.layoutComment, "field 'mLayoutComment'");
    // The view is looked up once as a plain View, so the same reference serves the cast into the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.imgCommentProfile, "field 'mImgCommentProfile' and method 'onProfileClick'");
    target.mImgCommentProfile = Utils.castView(view, R.id.imgCommentProfile, "field 'mImgCommentProfile'", ImageView.class);
    mImgCommentProfileView = view;
    // Repeated taps arriving before the first one is handled are ignored, so the profile link
    // opens once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    target.mTextNickName = Utils.findRequiredViewAsType(source, R.id.textNickName, "field 'mTextNickName'", TextView.class);
    target.mTextComment = Utils.findRequiredViewAsType(source, R.id.textComment, "field 'mTextComment'", TextView.class);
    target.mTextCommentDate = Utils.findRequiredViewAsType(source, R.id.textCommentDate, "field 'mTextCommentDate'", TextView.class);
    target.mImgDelete = Utils.findRequiredViewAsType(source, R.id.imgDelete, "field 'mImgDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentController target = this.target;
    // A second unbind call throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutComment = null;
    target.mImgCommentProfile = null;
    target.mTextNickName = null;
    target.mTextComment = null;
    target.mTextCommentDate = null;
    target.mImgDelete = null;

    // Detaching the listener stops later taps from reaching a controller whose fields are already
    // null.
    mImgCommentProfileView.setOnClickListener(null);
    mImgCommentProfileView = null;
  }
}
