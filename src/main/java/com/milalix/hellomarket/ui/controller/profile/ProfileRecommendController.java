/*
 * Shows a member's reputation in a profile section: score text and star bar, review count, and
 * three per-aspect ratings. setProfile is the entry point. It fills the count from member.count
 * and the aspects and score from member.reputation, falling back to collecting placeholders and a
 * score text of 0. Each aspect's rating string selects both an icon and a label by resource name.
 */
package com.milalix.hellomarket.ui.controller.profile;

import android.app.Activity;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.net.model.BasicMemberElement;
import com.milalix.hellomarket.core.net.model.ReputationElement;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

public class ProfileRecommendController extends BaseProfileController {
    @BindView(R.id.textRating)
    TextView mTextRating;
    @BindView(R.id.textReviewRatingCount)
    TextView mTextReviewCount;
    @BindView(R.id.textItemExplainRate)
    TextView mTextItemExplainRate;
    @BindView(R.id.textTalkMannerRate)
    TextView mTextTalkMannerRate;
    @BindView(R.id.textDeliveryRate)
    TextView mTextDeliveryRate;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.layoutRecommend)
    View mLayoutRecommend;

    /**
     * Holds the last reputation passed to setRecommend; setUpRecommendLayout reads its item, chat
     * and price parts.
     */
    private ReputationElement mReviewCountElement;

    public ProfileRecommendController(Activity activity, View view) {
        super(activity, view);
    }

    /**
     * Does not call super, so mMemberElement is not updated here. When count is null but
     * reputation is present, setRecommend overwrites the placeholders that setUpEmpty wrote.
     */
    @Override
    public void setProfile(BasicMemberElement member) {
        if (member.count != null) {
            setReviewRate(member.count.rating);
        } else {
            setUpEmpty();
        }

        if (member.reputation != null) {
            setRecommend(member.reputation);
            setScore(member.reputation.score);
        } else {
            // Without reputation only the score text is reset; the rating bar keeps its previous
            // value.
            mTextRating.setText("0");
        }

    }

    /**
     * The text is set before parsing, so if AccountUtil.getRating throws NumberFormatException the
     * raw score still shows and only the bar is left unchanged.
     */
    public void setScore(String score) {
        try {
            mTextRating.setText(score);
            mRatingBar.setRating(AccountUtil.getRating(score));
        } catch (NumberFormatException e) {
            Log.e(e.getMessage(), e);
        }
    }

    /**
     * A null review shows placeholders in all three aspect rows.
     */
    public void setRecommend(ReputationElement review) {
        mReviewCountElement = review;

        if (mReviewCountElement == null) setUpEmpty();
        else setUpRecommendLayout();
    }

    public void setReviewRate(int rate) {
        // rate is turned into a string and inserted into the review_count format string.
        mTextReviewCount.setText(mActivity.getString(R.string.review_count, String.valueOf(rate)));
    }

    /**
     * Maps the item, chat and price ratings onto the item-explain, talk-manner and delivery rows,
     * in that order; a missing part or an unusable rating shows the collecting text.
     */
    private void setUpRecommendLayout() {
        if (mReviewCountElement.item != null && checkRecommend(mReviewCountElement.item.rating))
            setTextRecommend(mTextItemExplainRate, mReviewCountElement.item.rating);
        else setEmptyText(mTextItemExplainRate);

        if (mReviewCountElement.chat != null && checkRecommend(mReviewCountElement.chat.rating))
            setTextRecommend(mTextTalkMannerRate, mReviewCountElement.chat.rating);
        else setEmptyText(mTextTalkMannerRate);

        if (mReviewCountElement.price != null && checkRecommend(mReviewCountElement.price.rating))
            setTextRecommend(mTextDeliveryRate, mReviewCountElement.price.rating);
        else setEmptyText(mTextDeliveryRate);
    }

    private boolean checkRecommend(String str) {
        // A rating counts as usable when it is non-empty and not the literal NONE.
        return (StringUtils.isNotEmpty(str) && !"NONE".equals(str));
    }

    private void setTextRecommend(TextView view, String str) {
        try {
            if (StringUtils.isNotEmpty(str)) {
                // Resource names are built from the lowercased rating: a rating Abc looks up
                // drawable img_profile_recommend_abc and string review_abc. getIdentifier returns
                // 0 when no such resource exists. A 0 drawable clears the left icon, but
                // setText(0) throws Resources.NotFoundException, which the catch below logs,
                // leaving the old label in place.
                int image_id = mActivity.getResources().getIdentifier("img_profile_recommend_" + str.toLowerCase(), "drawable", mActivity.getPackageName());

                view.setCompoundDrawablesWithIntrinsicBounds(image_id, 0, 0, 0);

                int text_id = mActivity.getResources().getIdentifier("review_" + str.toLowerCase(), "string", mActivity.getPackageName());
                view.setText(text_id);
            } else {
                setEmptyText(view);
            }
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    private void setEmptyText(TextView view) {
        view.setText(R.string.collecting);
    }

    /**
     * Resets only the three aspect rows; the score, the bar and the review count keep their
     * values.
     */
    private void setUpEmpty() {
        mTextItemExplainRate.setText(R.string.collecting);
        mTextTalkMannerRate.setText(R.string.collecting);
        mTextDeliveryRate.setText(R.string.collecting);
    }
}
