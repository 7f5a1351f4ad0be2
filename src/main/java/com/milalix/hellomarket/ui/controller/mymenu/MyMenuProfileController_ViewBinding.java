/*
 * Wires MyMenuProfileController to its layout. Six typed lookups fill the controller's fields, and
 * the profile container gets a click listener that calls onProfileClick. unbind clears those
 * fields, removes the listener, and can run only once.
 */
package com.milalix.hellomarket.ui.controller.mymenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class MyMenuProfileController_ViewBinding implements Unbinder {
  private MyMenuProfileController target;

  private View viewProfile;

  @UiThread
  public MyMenuProfileController_ViewBinding(final MyMenuProfileController target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is missing or the view has a different type, so the
    // layout must contain all six.
    target.mImgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'mImgProfile'", ImageView.class);
    target.mTextNick = Utils.findRequiredViewAsType(source, R.id.textNick, "field 'mTextNick'", TextView.class);
    target.mTextItemCount = Utils.findRequiredViewAsType(source, R.id.textItemCount, "field 'mTextItemCount'", TextView.class);
    target.mImgDefault = Utils.findRequiredViewAsType(source, R.id.imgDefault, "field 'mImgDefault'", ImageView.class);
    target.mTextReviewCount = Utils.findRequiredViewAsType(source, R.id.textReviewCount, "field 'mTextReviewCount'", TextView.class);
    target.mTextSignUp = Utils.findRequiredViewAsType(source, R.id.textSignUp, "field 'mTextSignUp'", TextView.class);
    // The profile container is bound only for its click; the controller keeps no field for it.
    view = Utils.findRequiredView(source, R.id.layoutProfile, "method 'onProfileClick'");
    viewProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMenuProfileController target = this.target;
    // A repeated unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgProfile = null;
    target.mTextNick = null;
    target.mTextItemCount = null;
    target.mImgDefault = null;
    target.mTextReviewCount = null;
    target.mTextSignUp = null;

    // Detaching the listener drops its reference to the controller.
    viewProfile.setOnClickListener(null);
    viewProfile = null;
  }
}
