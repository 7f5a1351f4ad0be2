/*
 * Shows the profile header of the my-menu screen. setUpLayout switches between a logged-in view
 * (photo, nickname, review and item counts read from preferences) and a signed-out view (default
 * image and sign-up text). Unlike MyMenuEtcController, the constructor does not fill the layout,
 * so setUpLayout must be called separately. A tap on the profile area opens the user's store or
 * starts login, and in both cases sends a MY_STORE event.
 */
package com.milalix.hellomarket.ui.controller.mymenu;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.milalix.hellomarket.R;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.utils.AccountUtil;
import com.milalix.hellomarket.utils.GlideApp;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.core.routing.AppUrlScheme;

public class MyMenuProfileController {

    private Context mContext;

    @BindView(R.id.imgProfile) ImageView mImgProfile;
    @BindView(R.id.textNick) TextView mTextNick;
    @BindView(R.id.textItemCount) TextView mTextItemCount;
    @BindView(R.id.imgDefault) ImageView mImgDefault;
    @BindView(R.id.textReviewCount) TextView mTextReviewCount;
    @BindView(R.id.textSignUp) TextView mTextSignUp;

    public MyMenuProfileController(Activity activity, View view) {
        ButterKnife.bind(this, view);
        // This must be an Activity, because onProfileClick casts it back to Activity.
        mContext = activity;
    }

    public void setUpLayout() {

        // Login state is checked on every call, so calling this again after login or logout
        // switches which views are visible.
        if (AccountUtil.checkLogin()) {
            mImgDefault.setVisibility(View.GONE);
            mImgProfile.setVisibility(View.VISIBLE);
            mTextNick.setVisibility(View.VISIBLE);
            mTextReviewCount.setVisibility(View.VISIBLE);
            mTextItemCount.setVisibility(View.VISIBLE);

            // Both counts and the nickname come from stored preferences, not from a fresh request.
            int allReviewCount = Pref.getReview();

            mTextReviewCount.setText(mContext.getString(R.string.review_count_with_title, allReviewCount));
            // Glide shows the placeholder while loading, crops the image to a circle, and caches
            // both the source and the transformed result on disk.
            GlideApp.with(mContext)
                    .load(Pref.getProfileImage())
                    .circleCrop()
                    .placeholder(R.drawable.hds_img_profile_emptyview_300)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mImgProfile);
            mTextNick.setText(Pref.getNick());

            // The item count is formatted with getPriceComma before being placed into the string
            // resource.
            mTextItemCount.setText(mContext.getString(R.string.my_item_count, StringUtils.getPriceComma(Pref.getItemCount())));
            mTextSignUp.setVisibility(View.GONE);
        } else {
            mTextReviewCount.setVisibility(View.GONE);
            mImgProfile.setVisibility(View.GONE);
            mTextNick.setVisibility(View.GONE);
            mTextItemCount.setVisibility(View.GONE);
            mImgDefault.setVisibility(View.VISIBLE);
            mTextSignUp.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.layoutProfile)
    void onProfileClick() {
        if (AccountUtil.checkLogin()) {
            AppUrlScheme.redirectStore(AccountUtil.getIdx(), mContext);
        } else {
            // The cast relies on the constructor having received an Activity.
            AccountUtil.goLogin((Activity)mContext, 1003);
        }
        AnalyticsManager.getBuilder().setEvent(AnalyticsManager.E.MY_MENU_SUB)
                .setParam(AnalyticsManager.P.Key.MENU_TYPE, AnalyticsManager.P.Value.MY_STORE)
                .sendEvent();
    }

}
