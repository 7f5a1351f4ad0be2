/*
 * Finds the three provider row views under source, stores them in a ProfileSocialController's
 * fields, and nulls them again on unbind.
 */
package com.milalix.hellomarket.ui.controller.profile.edit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class ProfileSocialController_ViewBinding implements Unbinder {
  private ProfileSocialController target;

  @UiThread
  public ProfileSocialController_ViewBinding(ProfileSocialController target, View source) {
    this.target = target;

    // findRequiredView throws if an id is absent from source, and the quoted text names the field
    // in the message.
    target.mLayoutNaver = Utils.findRequiredView(source, R.id.layoutNaver, "field 'mLayoutNaver'");
    target.mLayoutKakao = Utils.findRequiredView(source, R.id.layoutKakao, "field 'mLayoutKakao'");
    target.mLayoutFacebook = Utils.findRequiredView(source, R.id.layoutFacebook, "field 'mLayoutFacebook'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileSocialController target = this.target;
    // unbind may run only once, because the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutNaver = null;
    target.mLayoutKakao = null;
    target.mLayoutFacebook = null;
  }
}
