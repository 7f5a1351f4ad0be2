/*
 * Holds a review form's star rating and three radio ratings, each with three choices: whether the
 * item matched its description, how the chat went, and how delivery went. Each radio check change
 * records a string grade for its group, and the getters return the current picks. setUpRecommend
 * fills the stars from a score string and then locks the bar.
 */
package com.milalix.hellomarket.ui.controller.review;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.milalix.hellomarket.R;

public class ReviewRatingController {
  private String mItemRating; // 상품 설명과 동일한지
  private String mChatRating; // 대화가 편안한지
  /**
   * Uses the same grades as the two fields above and is set from the delivery group. Every rating
   * string stays null until a button in its group is checked.
   */
  private String mParcelRating;

  @BindView(R.id.ratingBar)
  RatingBar mRatingBar;
  @BindView(R.id.radGroupItemExplain)
  RadioGroup mRadGroupItemExplain;
  @BindView(R.id.radGroupTalkManner)
  RadioGroup mRadGroupTalkManner;
  @BindView(R.id.radGroupDelivery)
  RadioGroup mRadGroupDelivery;

  public ReviewRatingController(Activity activity) {
    // Binds against the activity's content view, so all the bound ids must exist there.
    ButterKnife.bind(this, activity);
  }

  public void setEnableRecommend(boolean isEnable) {
    mRatingBar.setEnabled(isEnable);
  }

  /**
   * score is parsed with Float.valueOf, so "4.5" sets the rating to 4.5, and a non-numeric string
   * throws NumberFormatException. The bar is then disabled so the shown score cannot be changed.
   */
  public void setUpRecommend(String score) {
    mRatingBar.setRating(Float.valueOf(score));
    setEnableRecommend(false);
  }

  public float getRating() {
    return mRatingBar.getRating();
  }

  public String getItemRating() {
    return mItemRating;
  }

  public String getChatRating() {
    return mChatRating;
  }

  public String getParcelRating() {
    return mParcelRating;
  }

  @OnCheckedChanged({R.id.radReviewItemBest, R.id.radReviewItemGood, R.id.radReviewItemBad})
  void onItemRatingChanged(RadioButton button, boolean isChecked) {
    if (isChecked) {
      switch (button.getId()) {
        case R.id.radReviewItemBest:
          mItemRating = "GOOD";
          break;

        case R.id.radReviewItemGood:
          mItemRating = "SOSO";
          break;

        case R.id.radReviewItemBad:
          mItemRating = "BAD";
          break;
      }
    }
  }

  @OnCheckedChanged({R.id.radReviewTalkBest, R.id.radReviewTalkGood, R.id.radReviewTalkBad})
  void onChatRatingChanged(RadioButton button, boolean isChecked) {
    if (isChecked) {
      switch (button.getId()) {
        case R.id.radReviewTalkBest:
          mChatRating = "GOOD";
          break;

        case R.id.radReviewTalkGood:
          mChatRating = "SOSO";
          break;

        case R.id.radReviewTalkBad:
          mChatRating = "BAD";
          break;
      }
    }
  }

  @OnCheckedChanged({R.id.radReviewDeliveryBest, R.id.radReviewDeliveryGood, R.id.radReviewDeliveryBad})
  void onDeliveryRatingChanged(RadioButton button, boolean isChecked) {
    if (isChecked) {
      switch (button.getId()) {
        case R.id.radReviewDeliveryBest:
          mParcelRating = "GOOD";
          break;

        case R.id.radReviewDeliveryGood:
          mParcelRating = "SOSO";
          break;

        case R.id.radReviewDeliveryBad:
          mParcelRating = "BAD";
          break;
      }
    }
  }

}
