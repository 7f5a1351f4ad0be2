/*
 * Connects the seller profile header layout to MemberProfileController. The constructor finds
 * fifteen views under source by resource id and stores them in the controller's fields. unbind
 * later sets those same fields back to null, so the controller holds no view references. A lookup
 * that fails, because the id is missing or the widget type is wrong, throws during construction,
 * and the quoted field name is used in the error description.
 */
package com.milalix.hellomarket.ui.member.profile;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public final class MemberProfileController_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null as its already-cleared flag.
   */
  private MemberProfileController target;

  @UiThread
  public MemberProfileController_ViewBinding(MemberProfileController target, View source) {
    this.target = target;

    // Only layoutSellerProfile is looked up without a type check, so its field holds a plain View.
    target.layoutSellerProfile = Utils.findRequiredView(source, R.id.layoutSellerProfile, "field 'layoutSellerProfile'");
    target.imgProfileCover = Utils.findRequiredViewAsType(source, R.id.imgProfileCover, "field 'imgProfileCover'", AppCompatImageView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.imgProfile, "field 'imgProfile'", AppCompatImageView.class);
    target.textNickName = Utils.findRequiredViewAsType(source, R.id.textNickName, "field 'textNickName'", AppCompatTextView.class);
    target.textFollower = Utils.findRequiredViewAsType(source, R.id.textFollower, "field 'textFollower'", AppCompatTextView.class);
    target.textFollowerCount = Utils.findRequiredViewAsType(source, R.id.textFollowerCount, "field 'textFollowerCount'", AppCompatTextView.class);
    target.textFollowing = Utils.findRequiredViewAsType(source, R.id.textFollowing, "field 'textFollowing'", AppCompatTextView.class);
    target.textFollowingCount = Utils.findRequiredViewAsType(source, R.id.textFollowingCount, "field 'textFollowingCount'", AppCompatTextView.class);
    target.layoutRating = Utils.findRequiredViewAsType(source, R.id.layoutRating, "field 'layoutRating'", ConstraintLayout.class);
    // The rating widget is a framework RatingBar, not an AppCompat class, so its cast target
    // differs from the text and image fields.
    target.ratingBarReview = Utils.findRequiredViewAsType(source, R.id.ratingBarReview, "field 'ratingBarReview'", RatingBar.class);
    target.textRatingCount = Utils.findRequiredViewAsType(source, R.id.textRatingCount, "field 'textRatingCount'", AppCompatTextView.class);
    target.layoutIntroduction = Utils.findRequiredViewAsType(source, R.id.layoutIntroduction, "field 'layoutIntroduction'", ConstraintLayout.class);
    target.textIntroduction = Utils.findRequiredViewAsType(source, R.id.textIntroduction, "field 'textIntroduction'", AppCompatTextView.class);
    target.layoutProfileEdit = Utils.findRequiredViewAsType(source, R.id.layoutProfileEdit, "field 'layoutProfileEdit'", ConstraintLayout.class);
    target.textProfileEdit = Utils.findRequiredViewAsType(source, R.id.textProfileEdit, "field 'textProfileEdit'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MemberProfileController target = this.target;
    // Fails fast on a repeated call rather than clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Releases the controller reference before the fields are cleared, so the binding stops
    // retaining the controller.
    this.target = null;

    // Each field bound in the constructor is nulled here. A field added above must also be cleared
    // below.
    target.layoutSellerProfile = null;
    target.imgProfileCover = null;
    target.imgProfile = null;
    target.textNickName = null;
    target.textFollower = null;
    target.textFollowerCount = null;
    target.textFollowing = null;
    target.textFollowingCount = null;
    target.layoutRating = null;
    target.ratingBarReview = null;
    target.textRatingCount = null;
    target.layoutIntroduction = null;
    target.textIntroduction = null;
    target.layoutProfileEdit = null;
    target.textProfileEdit = null;
  }
}
