/*
 * Connects a ProfileImageCoverController to the views found under source, filling its four
 * ImageView fields and sending clicks on three edit views to its handlers. The constructor looks
 * up each view, stores it in the target or in a local field, and attaches a debounced click
 * listener. unbind reverses this by nulling the target fields and detaching every listener, and it
 * may run only once after the constructor has completed.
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

public class ProfileImageCoverController_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are already cleared.
   */
  private ProfileImageCoverController target;

  /**
   * The three edit views are held only so unbind can detach the listeners set on them; the sign-up
   * edit view has no matching field on the target.
   */
  private View mImgProfileEditView;
  private View mImgProfileCoverEditView;
  private View mImgProfileSignUpEditView;

  @UiThread
  public ProfileImageCoverController_ViewBinding(final ProfileImageCoverController target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not an
    // ImageView, and the quoted text names the member in that error.
    target.mImgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'mImgProfile'", ImageView.class);
    // The view is looked up once as a plain View, so the same reference serves the cast into the
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.imgProfileEdit, "field 'mImgProfileEdit' and method 'onProfileEditClick'");
    target.mImgProfileEdit = Utils.castView(view, R.id.imgProfileEdit, "field 'mImgProfileEdit'", ImageView.class);
    mImgProfileEditView = view;
    // ButterKnife's debouncing listener ignores repeated clicks that arrive before the first one
    // has been handled, so onProfileEditClick runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileEditClick(p0);
      }
    });
    target.mImgProfileCover = Utils.findRequiredViewAsType(source, R.id.imgProfileCover, "field 'mImgProfileCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgProfileCoverEdit, "field 'mImgProfileCoverEdit' and method 'onProfileCoverEditClick'");
    target.mImgProfileCoverEdit = Utils.castView(view, R.id.imgProfileCoverEdit, "field 'mImgProfileCoverEdit'", ImageView.class);
    mImgProfileCoverEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileCoverEditClick(p0);
      }
    });
    // Only a listener is bound to this view, and its handler takes no argument, unlike the two
    // handlers above.
    view = Utils.findRequiredView(source, R.id.imgProfileSignUpEdit, "method 'onSignUpProfileEditClick'");
    mImgProfileSignUpEditView = view;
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
    ProfileImageCoverController target = this.target;
    // A second unbind call fails here before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgProfile = null;
    target.mImgProfileEdit = null;
    target.mImgProfileCover = null;
    target.mImgProfileCoverEdit = null;

    // Removing the listeners stops the views from calling into the controller once it is unbound.
    mImgProfileEditView.setOnClickListener(null);
    mImgProfileEditView = null;
    mImgProfileCoverEditView.setOnClickListener(null);
    mImgProfileCoverEditView = null;
    mImgProfileSignUpEditView.setOnClickListener(null);
    mImgProfileSignUpEditView = null;
  }
}
