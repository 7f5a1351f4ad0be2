/*
 * Shows a member's review count and star rating in a profile section and opens the full review
 * screen when the section is tapped. setProfile stores the member through the base class, and the
 * private getters read it back with fallbacks, so onViewAll can still build its extras when no
 * member has been set.
 */
package com.milalix.hellomarket.ui.controller.profile;

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.BasicMemberElement;
import com.milalix.hellomarket.core.net.model.ReputationElement;
import com.milalix.hellomarket.ui.presentation.member.MemberReviewActivity;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.StringUtils;

public class ProfileReviewController extends BaseProfileController {
    @BindView(R.id.textReviewCount)
    TextView mTextReviewCount;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.layoutReview)
    View mLayoutReview;

    private String mMemberIdx;

    /**
     * Uses the activity form of the base constructor, so views are bound from the activity's
     * window.
     */
    public ProfileReviewController(Activity activity, String memberIdx) {
        super(activity);

        mMemberIdx = memberIdx;
    }

    @OnClick(R.id.layoutReview)
    void onViewAll() {
        // When the member or its parts are missing, the extras fall back to a null nick, an empty
        // ReputationElement, a count of 0 and a score of 0.0. FROM and FROM_METHOD carry the
        // caller's class names and the member index.
        IntentBuilder.getBuilder(mActivity, MemberReviewActivity.class)
                .withParams("MEMBER_IDX", mMemberIdx)
                .withParams("MEMBER_NICK", getNickName())
                .withParams("RECOMMEND", getReviewElement())
                .withParams("RECOMMEND_COUNT", getReviewCountElement())
                .withParams("SCORE", getScore())
                .withParams("FROM", mActivity.getClass().getSimpleName())
                .withParams("FROM_METHOD", getClass().getSimpleName() + " onViewAll mMemberIdx: " + mMemberIdx)
                .startActivity();
    }

    private String getScore() {
        // A missing or empty score becomes 0.0, so this never returns null.
        return mMemberElement != null && mMemberElement.reputation != null && StringUtils.isNotEmpty(mMemberElement.reputation.score) ? mMemberElement.reputation.score : "0.0";
    }

    private ReputationElement getReviewElement() {
        return mMemberElement != null && mMemberElement.reputation != null ? mMemberElement.reputation : new ReputationElement();
    }

    private int getReviewCountElement() {
        return mMemberElement != null && mMemberElement.count != null ? mMemberElement.count.rating : 0;
    }

    private String getNickName() {
        return mMemberElement != null && mMemberElement.identity != null ? mMemberElement.identity.nick : null;
    }

    @Override
    public void setProfile(BasicMemberElement member) {
        // The member is stored first so that getScore and getReviewCountElement below read it.
        super.setProfile(member);

        // When count is null, the previous count text stays.
        if (member.count != null) {
            mTextReviewCount.setText(StringUtils.getStringNumComma(getReviewCountElement()));
        }

        // For example, a score of 4.5 sets 4.5 stars, and no reputation gives 0.0.
        float score = Float.parseFloat(getScore());
        mRatingBar.setRating(score);
    }
}
