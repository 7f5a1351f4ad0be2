/*
 * Fills ProfileRecommendController's seven view fields from a view tree and nulls them on unbind.
 * Every lookup is required, so binding throws if the layout lacks any of the ids or a view has the
 * wrong type. mLayoutRecommend is kept as a plain View. No listeners are attached, so unbinding
 * only clears fields.
 */
package com.milalix.hellomarket.ui.controller.profile;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.milalix.hellomarket.R;

public class ProfileRecommendController_ViewBinding implements Unbinder {
  private ProfileRecommendController target;

  @UiThread
  public ProfileRecommendController_ViewBinding(ProfileRecommendController target, View source) {
    this.target = target;

    // The string names the field in the exception message when the lookup or the cast fails.
    target.mTextRating = Utils.findRequiredViewAsType(source, R.id.textRating, "field 'mTextRating'", TextView.class);
    target.mTextReviewCount = Utils.findRequiredViewAsType(source, R.id.textReviewRatingCount, "field 'mTextReviewCount'", TextView.class);
    target.mTextItemExplainRate = Utils.findRequiredViewAsType(source, R.id.textItemExplainRate, "field 'mTextItemExplainRate'", TextView.class);
    target.mTextTalkMannerRate = Utils.findRequiredViewAsType(source, R.id.textTalkMannerRate, "field 'mTextTalkMannerRate'", TextView.class);
    target.mTextDeliveryRate = Utils.findRequiredViewAsType(source, R.id.textDeliveryRate, "field 'mTextDeliveryRate'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mLayoutRecommend = Utils.findRequiredView(source, R.id.layoutRecommend, "field 'mLayoutRecommend'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileRecommendController target = this.target;
    // Unbinding twice throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextRating = null;
    target.mTextReviewCount = null;
    target.mTextItemExplainRate = null;
    target.mTextTalkMannerRate = null;
    target.mTextDeliveryRate = null;
    target.mRatingBar = null;
    target.mLayoutRecommend = null;
  }
}
