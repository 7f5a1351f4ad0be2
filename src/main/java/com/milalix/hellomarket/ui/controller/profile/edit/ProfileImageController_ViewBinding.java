/*
 * Wires a ProfileImageController to its layout. The constructor looks up required views in source
 * and stores the profile image and edit views in the controller's fields. It also attaches
 * debounced click listeners that forward to onProfileEditClick and onSignUpProfileEditClick. The
 * two clicked views are kept here so unbind can detach their listeners. unbind clears the
 * controller fields, the listeners and these references.
 */
package com.milalix.hellomarket.ui.controller.profile.edit;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class ProfileImageController_ViewBinding implements Unbinder {
  private ProfileImageController target;

  private View imgProfileEditView;

  private View imgProfileSignUpEditView;

  @UiThread
  public ProfileImageController_ViewBinding(final ProfileImageController target, View source) {
    this.target = target;

    View view;
    target.mImgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'mImgProfile'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgProfileEdit, "field 'mImgProfileEdit' and method 'onProfileEditClick'");
    target.mImgProfileEdit = Utils.castView(view, R.id.imgProfileEdit, "field 'mImgProfileEdit'", ImageView.class);
    imgProfileEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileEditClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgProfileSignUpEdit, "method 'onSignUpProfileEditClick'");
    imgProfileSignUpEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpProfileEditClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileImageController target = this.target;
    // target is set to null on the first unbind, so a second call fails here with
    // IllegalStateException instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgProfile = null;
    target.mImgProfileEdit = null;

    imgProfileEditView.setOnClickListener(null);
    imgProfileEditView = null;
    imgProfileSignUpEditView.setOnClickListener(null);
    imgProfileSignUpEditView = null;
  }
}
