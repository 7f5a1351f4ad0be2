/*
 * Attaches the profile screen's toolbar and menu views to MemberProfileMenuController. The
 * constructor finds ten views below source by resource id, casts each to its widget type, and
 * writes it into the controller. unbind reverses this by nulling the same ten fields and releasing
 * the controller.
 */
package com.milalix.hellomarket.ui.member.profile;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public final class MemberProfileMenuController_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value means the bindings were already cleared.
   */
  private MemberProfileMenuController target;

  @UiThread
  public MemberProfileMenuController_ViewBinding(MemberProfileMenuController target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", CoordinatorLayout.class);
    // The id here is profileToolbar while the field is named toolbar, so this one view's id and
    // field name differ.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.profileToolbar, "field 'toolbar'", Toolbar.class);
    target.layoutProfileToolbar = Utils.findRequiredViewAsType(source, R.id.layoutProfileToolbar, "field 'layoutProfileToolbar'", ConstraintLayout.class);
    target.layoutProfileEdit = Utils.findRequiredViewAsType(source, R.id.layoutProfileEdit, "field 'layoutProfileEdit'", ConstraintLayout.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", AppCompatImageView.class);
    target.textToolbarNickName = Utils.findRequiredViewAsType(source, R.id.textToolbarNickName, "field 'textToolbarNickName'", AppCompatTextView.class);
    target.imgStoreShare = Utils.findRequiredViewAsType(source, R.id.imgStoreShare, "field 'imgStoreShare'", AppCompatImageView.class);
    target.imgSellerSupport = Utils.findRequiredViewAsType(source, R.id.imgSellerSupport, "field 'imgSellerSupport'", AppCompatImageView.class);
    // Looked up like the other views, so the layout must contain this badge view or construction
    // throws.
    target.imgSellerSupportBadge = Utils.findRequiredViewAsType(source, R.id.imgSellerSupportBadge, "field 'imgSellerSupportBadge'", AppCompatImageView.class);
    target.imgStoreSetting = Utils.findRequiredViewAsType(source, R.id.imgStoreSetting, "field 'imgStoreSetting'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MemberProfileMenuController target = this.target;
    // Guards against unbinding twice; the check runs before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears fields in the order they were bound, leaving the controller without view references.
    target.layoutRoot = null;
    target.toolbar = null;
    target.layoutProfileToolbar = null;
    target.layoutProfileEdit = null;
    target.imgClose = null;
    target.textToolbarNickName = null;
    target.imgStoreShare = null;
    target.imgSellerSupport = null;
    target.imgSellerSupportBadge = null;
    target.imgStoreSetting = null;
  }
}
