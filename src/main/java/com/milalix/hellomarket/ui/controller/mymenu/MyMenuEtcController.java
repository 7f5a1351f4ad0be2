/*
 * Builds the lower section of the my-menu screen: six menu rows, each wrapped in its own
 * MyMenuRowController, plus a styled footer text. The constructor binds the views and then calls
 * setUpLayout, which gives each row its title and styles the footer. setUpSetting can then be
 * called at any time to refresh the "new" badges from preferences. Each click handler opens a
 * target screen, and all but the confirm-service-join handler report the choice to
 * AnalyticsManager.
 */
package com.milalix.hellomarket.ui.controller.mymenu;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.common.FontRes;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager.P.Value;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.ad.center.AdCenterActivity;
import com.milalix.hellomarket.ui.home.ConfirmServiceJoinWebActivity;
import com.milalix.hellomarket.ui.presentation.me.inquiry.InquirySelectActivity;
import com.milalix.hellomarket.ui.presentation.setting.FaqActivity;
import com.milalix.hellomarket.ui.presentation.setting.NoticeActivity;
import com.milalix.hellomarket.ui.presentation.setting.SettingActivity;
import com.milalix.hellomarket.ui.webview.ObservableWebViewActivity;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.extension.CommonExtensionsKt;
import com.milalix.hellomarket.utils.ui.FontFamilyTypefaceSpan;

public class MyMenuEtcController {

    /**
     * Holds the Activity passed to the constructor; it is used for strings, colors, drawables and
     * for starting screens.
     */
    private Context mContext;

    @BindView(R.id.layoutAdvertiseCenter) View mLayoutCenterAdvertise;
    @BindView(R.id.layoutSellerSupport) View mLayoutSellerSupport;
    @BindView(R.id.layoutNotice) View mLayoutNotice;
    @BindView(R.id.layoutFAQ) View mLayoutFAQ;
    @BindView(R.id.layoutInquiry) View mLayoutInquiry;
    @BindView(R.id.layoutSetting) View mLayoutSetting;
    @BindView(R.id.textFooterMessage) TextView mTextFooterMessage;

    /**
     * Each row controller is created in setUpLayout, which the constructor calls, so all of them
     * exist before setUpSetting can dereference them.
     */
    private MyMenuRowController mNoticeController;
    private MyMenuRowController mFAQController;
    private MyMenuRowController mInquiryController;
    private MyMenuRowController mSettingController;
    private MyMenuRowController mSellerSupportController;
    private MyMenuRowController mAdvertiseCenter;

    public MyMenuEtcController(Activity activity, View view) {
        // Binding must come first, because setUpLayout reads the bound row views and the footer
        // TextView.
        ButterKnife.bind(this, view);
        mContext = activity;
        setUpLayout();
    }

    public void setUpLayout() {
        mNoticeController = new MyMenuRowController(mContext, mLayoutNotice);
        mFAQController = new MyMenuRowController(mContext, mLayoutFAQ);
        mInquiryController = new MyMenuRowController(mContext, mLayoutInquiry);
        mSettingController = new MyMenuRowController(mContext, mLayoutSetting);
        // 판매자지원
        mSellerSupportController = new MyMenuRowController(mContext, mLayoutSellerSupport);
        mAdvertiseCenter = new MyMenuRowController(mContext, mLayoutCenterAdvertise);

        // Only these two rows get a leading icon, through the two-argument setUpData.
        mSellerSupportController.setUpData(mContext.getString(R.string.seller_support), R.drawable.hds_ico_sellersupport_17);
        mAdvertiseCenter.setUpData(mContext.getString(R.string.ad_center), R.drawable.ico_mymenu_adcenter);

        mNoticeController.setUpData(mContext.getString(R.string.mymenu_notice));
        mFAQController.setUpData(mContext.getString(R.string.mymenu_faq));
        mInquiryController.setUpData(mContext.getString(R.string.mymenu_inquiry));
        mSettingController.setUpData(mContext.getString(R.string.mymenu_setting));
        // The footer is styled from the text the layout already holds, so it does not depend on
        // the rows set up above.
        setHelloMarketBusinessInformation();
    }

    /**
     * Badge state is read from preferences on every call, so calling this again shows changes made
     * since the last call.
     */
    public void setUpSetting() {
        mNoticeController.setNewVisible(Pref.hasNewNotice());
        mSettingController.setNewVisible(AndroidUtils.isNewVersion());
        // The seller-support badge shows only while the preference flag reads false.
        mSellerSupportController.setNewVisible(!Pref.isEnableMyPageSellerSupportNewBadge());
    }

    @OnClick(R.id.layoutNotice)
    void onNoticeClick() {
        // Each row handler starts its screen first and then sends one MY_MENU_SUB event whose menu
        // type names the row.
        IntentBuilder.getBuilder(mContext, NoticeActivity.class).startActivity();
        sendMyMenuEvent(Value.NOTICE);
    }

    @OnClick(R.id.layoutFAQ)
    void onFAQClick() {
        IntentBuilder.getBuilder(mContext, FaqActivity.class).startActivity();
        sendMyMenuEvent(Value.FAQ);
    }

    @OnClick(R.id.layoutInquiry)
    void onInquiryClick() {
        IntentBuilder.getBuilder(mContext, InquirySelectActivity.class).startActivity();
        sendMyMenuEvent(Value.HELP);
    }

    @OnClick(R.id.layoutSetting)
    void onSettingClick() {
        IntentBuilder.getBuilder(mContext, SettingActivity.class).startActivity();
        sendMyMenuEvent(Value.SETTING);
    }

    @OnClick(R.id.layoutAdvertiseCenter)
    void onAdvertiseCenterClick() {
        IntentBuilder.getBuilder(mContext, AdCenterActivity.class).startActivity();
        sendMyMenuEvent(Value.AD_CENTER);
    }

    @OnClick(R.id.layoutSellerSupport)
    void onSellerSupportClick() {
        // Seller support opens in a generic web view activity that is given a relative path rather
        // than a full URL.
        IntentBuilder.getBuilder(mContext, ObservableWebViewActivity.class)
                .withParams("WEBVIEW_PATH", "/sellerSupport")
                .startActivity();

        // 뱃지 미노출
        if (!Pref.isEnableMyPageSellerSupportNewBadge()) {
            Pref.setDisableMyPageSellerSupportNewBadge(true);
        }
        // Two events are sent: the menu selection, and a seller-support event tagged with the
        // place it came from.
        sendMyMenuEvent(Value.SELLER_SUPPORT);
        sendSellerSupportEvent(Value.MY_MENU);
    }

    @OnClick(R.id.layoutConfirmServiceJoin)
    void showConfirmServiceJoin() {
        // The page URL is built from a static path by AndroidUtils; no analytics event is sent for
        // this row.
        IntentBuilder.getBuilder(mContext, ConfirmServiceJoinWebActivity.class)
                .withParams("WEBVIEW_URL", AndroidUtils.getStaticUrl("/a/provision/protection/20221006.html"))
                .startActivity();
    }

    // 마이메뉴 하위 메뉴
    private void sendMyMenuEvent(String menuType) {
        // Builds one event with the menu type as its only parameter and sends it immediately.
        AnalyticsManager.getBuilder().setEvent(AnalyticsManager.E.MY_MENU_SUB)
                .setParam(AnalyticsManager.P.Key.MENU_TYPE, menuType)
                .sendEvent();
    }

    private void sendSellerSupportEvent(String eventLocation) {
        AnalyticsManager.getBuilder().setEvent(AnalyticsManager.E.SELLER_SUPPORT)
                .setParam(AnalyticsManager.P.Key.EVENT_LOCATION, eventLocation)
                .sendEvent();
    }

    private void setHelloMarketBusinessInformation() {
        // Without a movement method the ClickableSpan below would be drawn but would never receive
        // taps.
        mTextFooterMessage.setMovementMethod(LinkMovementMethod.getInstance());

        // Copies the layout text as a plain String, dropping any existing styling; every span
        // below uses character offsets into this copy.
        SpannableString spannableBusinessInformation = new SpannableString(mTextFooterMessage.getText().toString());

        // Characters 0 to 15 (end 16 is exclusive) get the bold footer style, white color and bold
        // font. The offsets require the text to be at least 86 characters long, otherwise setSpan
        // throws IndexOutOfBoundsException.
        spannableBusinessInformation.setSpan(new TextAppearanceSpan(mContext, R.style.Hds_Footer_Text_Bold),
                0, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBusinessInformation.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.white)),
                0, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBusinessInformation.setSpan(new FontFamilyTypefaceSpan(mContext, FontRes.PRETENDARD_BOLD.getResId()),
                0, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Characters 79 to 85 form the link: medium style, underline, medium font and a click
        // handler.
        spannableBusinessInformation.setSpan(new TextAppearanceSpan(mContext, R.style.Hds_Footer_OverLineText_Medium),
                79, 86, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBusinessInformation.setSpan(new UnderlineSpan(),
                79, 86, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBusinessInformation.setSpan(new FontFamilyTypefaceSpan(mContext, FontRes.PRETENDARD_MEDIUM.getResId()),
                79, 86, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBusinessInformation.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens an external web page with the helper from CommonExtensionsKt.
                CommonExtensionsKt.openWebsiteUrl(mContext, "https://www.ftc.go.kr/bizCommPop.do?wrkr_no=0000000000");
            }

            @Override
            public void updateDrawState(@NonNull final TextPaint ds) {
                // Replaces ClickableSpan's default drawing, which applies the link color and an
                // underline, so the text stays white and its underline comes only from the
                // UnderlineSpan.
                ds.setColor(mContext.getResources().getColor(R.color.white));
            }
        }, 79, 86, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The styled copy replaces the original text.
        mTextFooterMessage.setText(spannableBusinessInformation);
    }

}
