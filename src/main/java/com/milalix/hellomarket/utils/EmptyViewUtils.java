/*
 * Builds the preset SuperRecyclerView.EmptyDataModel objects that describe what a list shows when
 * it has no data: a drawable id, a title, sometimes a subtitle, up to two button labels and, for
 * some screens, a view id in mEmptyResizeRootViewId. Each factory creates a new model on every
 * call and fills only the fields its screen needs, so no state is shared between calls or callers.
 * Text comes from string resources through the getString helper at the end, which looks strings up
 * through the HelloMarketApplication singleton. That helper returns null on any failure, so every
 * text field filled from a resource can be null.
 */
package com.milalix.hellomarket.utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.milalix.hellomarket.HelloMarketApplication;
import com.milalix.hellomarket.R;

/**
 * 빈뷰 문구/이미지 통합관리유틸
 */

public class EmptyViewUtils {

    /**
     * Holds 0; getEmpty(int, int) would store this value unchanged as the image id.
     */
    public static final int IMG_DEFAULT = 0;

    /**
     * Fallback model carrying only the default title; image, subtitle and buttons keep the model's
     * own initial values.
     */
    public static SuperRecyclerView.EmptyDataModel getEmpty(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_default);
        return emptyDataModel;
    }

    /**
     * imgId is a drawable resource id stored as given, while title is a string resource id
     * resolved through getString, so a failed lookup leaves the title null.
     */
    public static SuperRecyclerView.EmptyDataModel getEmpty(int imgId, int title){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = imgId;
        emptyDataModel.mEmptyTitle = getString(title);
        return emptyDataModel;
    }

    /**
     * Image, title and two button labels; this and getEmptyHellotalkChannel are the only factories
     * here that fill both button slots.
     */
    public static SuperRecyclerView.EmptyDataModel getEmptyAlarm(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_blank_alarm;
        emptyDataModel.mEmptyTitle = getString(R.string.empty_alarm_title);
        emptyDataModel.mEmptyButton1 = getString(R.string.empty_alarm_button1);
        emptyDataModel.mEmptyButton2 = getString(R.string.empty_alarm_button2);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyHellotalkChannel(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_blank_hellotalk;
        emptyDataModel.mEmptyTitle = getString(R.string.empty_hellotalk_channel_title);
        emptyDataModel.mEmptyButton1 = getString(R.string.empty_show_items);
        emptyDataModel.mEmptyButton2 = getString(R.string.empty_show_wish_items);
        return emptyDataModel;
    }

    /**
     * Title plus subtitle and no buttons, the same text layout getEmptyDeliverySelectItem and
     * getAutoPaymentEmpty use, though only this one also sets an image.
     */
    public static SuperRecyclerView.EmptyDataModel getEmptyHellotalkConversation(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_hellotalk_hellopay_logo;
        emptyDataModel.mEmptyTitle = getString(R.string.empty_hellotalk_conversation_title);
        emptyDataModel.mEmptySubTitle = getString(R.string.empty_hellotalk_conversation_subtitle);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyWish(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_blank_zzim;
        emptyDataModel.mEmptyTitle = getString(R.string.empty_wish_title);
        emptyDataModel.mEmptyButton1 = getString(R.string.empty_wish_button1);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptySimilar(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_similar);
        return emptyDataModel;
    }

    /**
     * Shares its image with getEmptyDeliveryReceive but also fills a title and one button.
     */
    public static SuperRecyclerView.EmptyDataModel getEmptyAddress(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_blank_delivery_accept;
        emptyDataModel.mEmptyTitle = getString(R.string.empty_address_title);
        emptyDataModel.mEmptyButton1 = getString(R.string.empty_address_button1);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyDeliverySelectItem(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_delivery_item_select_title);
        emptyDataModel.mEmptySubTitle = getString(R.string.empty_delivery_item_select_subtitle);
        return emptyDataModel;
    }

    /**
     * The label resource goes into the first button slot; the second slot is not set.
     */
    public static SuperRecyclerView.EmptyDataModel getEmptyHellopaySell(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_hellopay_sell_title);
        emptyDataModel.mEmptyButton1 = getString(R.string.empty_hellopay_sell_button2);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyHellopayBuy(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_hellopay_buy_title);
        emptyDataModel.mEmptyButton1 = getString(R.string.empty_hellopay_buy_button1);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyPreviousHellopayBuy(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_previous_hellopay_title);
        return emptyDataModel;
    }

    /**
     * Sets no title, so the title keeps the model's initial value; only the image and the first
     * button are filled.
     */
    public static SuperRecyclerView.EmptyDataModel getEmptyDeliverySend(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_blank_delivery_send;
        emptyDataModel.mEmptyButton1 = getString(R.string.empty_delivery_send_button1);
        return emptyDataModel;
    }

    /**
     * Image only: every text field keeps the model's initial value.
     */
    public static SuperRecyclerView.EmptyDataModel getEmptyDeliveryReceive(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_blank_delivery_accept;
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyInquiry(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_blank_1to1;
        emptyDataModel.mEmptyTitle = getString(R.string.empty_inquiry_title);
        return emptyDataModel;
    }

    /**
     * Unlike the other search factories, the title is the caller's text itself with no resource
     * lookup, so a null argument gives a null title.
     */
    public static SuperRecyclerView.EmptyDataModel getEmptySearch2(String simpleArgument) {
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_blank_search;
        emptyDataModel.mEmptyTitle = simpleArgument;
        emptyDataModel.mEmptyButton1 = getString(R.string.empty_search_button1);
        return emptyDataModel;
    }

    /**
     * The search text is handed to getString together with the title resource id instead of being
     * used as the title directly; a failed lookup still yields a null title.
     */
    public static SuperRecyclerView.EmptyDataModel getEmptySearchFindItem(String simpleArgument){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_blank_search;
        emptyDataModel.mEmptyTitle = getString(R.string.empty_search_simple_argument_title, simpleArgument);
        emptyDataModel.mEmptyButton1 = getString(R.string.empty_search_simple_button1);
        return emptyDataModel;
    }

    /**
     * Same image and title as getEmptySearchFindItem; only the first button label differs.
     */
    public static SuperRecyclerView.EmptyDataModel getEmptySearchDeleteFindItem(String simpleArgument){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_blank_search;
        emptyDataModel.mEmptyTitle = getString(R.string.empty_search_simple_argument_title, simpleArgument);
        emptyDataModel.mEmptyButton1 = getString(R.string.empty_search_simple_delete_button1);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyFollowing(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_blank_following;
        emptyDataModel.mEmptyTitle = getString(R.string.empty_following_title);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyFollower(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_blank_follower;
        emptyDataModel.mEmptyTitle = getString(R.string.empty_follower_title);
        emptyDataModel.mEmptyButton1 = getString(R.string.empty_follower_button1);
        return emptyDataModel;
    }

    /**
     * The resize root is the collapsing toolbar layout, the same id getEmptyMyProfile and
     * getMemberProfileEmpty use; only the title resource differs from getEmptyMyProfile.
     */
    public static SuperRecyclerView.EmptyDataModel getEmptyProfile(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_profile_item_title);
        emptyDataModel.mEmptyResizeRootViewId = R.id.collapsingToolbarLayout;
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyMyProfile(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_profile_myitem_title);
        emptyDataModel.mEmptyResizeRootViewId = R.id.collapsingToolbarLayout;
        return emptyDataModel;
    }

    /**
     * Uses the list's own view id, R.id.superRecyclerView, as the resize root instead of the
     * toolbar layout.
     */
    public static SuperRecyclerView.EmptyDataModel getEmptyWallet(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_wallet_title);
        emptyDataModel.mEmptyResizeRootViewId = R.id.superRecyclerView;
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptySearchRecent(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_blank_search;
        emptyDataModel.mEmptyTitle = getString(R.string.empty_search_recent_title);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyComment(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_comment);
        return emptyDataModel;
    }

    /**
     * Image only, with no title or buttons, unlike the other factories that use the search image.
     */
    public static SuperRecyclerView.EmptyDataModel getEmptyMemberSearch(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_blank_search;
        return emptyDataModel;
    }

    /**
     * Reuses the alarm image, with a single text resource placed in the title slot.
     */
    public static SuperRecyclerView.EmptyDataModel getEmptyFindItemKeyword(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_blank_alarm;
        emptyDataModel.mEmptyTitle = getString(R.string.empty_find_item_keyword_subtitle);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyHellopayReview(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_hellopay_review);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyMemberReview(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_member_review);
        return emptyDataModel;
    }

    /**
     * Builds the same model as getEmptyLocationSearchNoResult: the search image and the same title
     * resource.
     */
    public static SuperRecyclerView.EmptyDataModel getEmptyLocationSearch(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_blank_search;
        emptyDataModel.mEmptyTitle = getString(R.string.empty_location_search);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyLocationSearchNoResult(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_blank_search;
        emptyDataModel.mEmptyTitle = getString(R.string.empty_location_search);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyBuyHistory(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_ad_buy_history_title);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyDragUpHistory(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_drag_up_history_title);
        return emptyDataModel;
    }

    /**
     * Uses the same title resource as getEmptyHomeAd, so both give identical models.
     */
    public static SuperRecyclerView.EmptyDataModel getEmptyDragUpSetting(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_no_registered_item);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyHomeAd(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_no_registered_item);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyHiddenItem(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_hidden_item_title);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyProfileItemSearch(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyImgId = R.drawable.img_blank_search;
        emptyDataModel.mEmptyTitle = getString(R.string.empty_no_search_my_item_title);
        return emptyDataModel;
    }

    /**
     * Assigns the title literal directly, skipping getString, and uses the collapsing toolbar
     * layout as resize root like the profile factories.
     */
    public static SuperRecyclerView.EmptyDataModel getMemberProfileEmpty() {
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = "";
        emptyDataModel.mEmptyResizeRootViewId = R.id.collapsingToolbarLayout;
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getAutoPaymentEmpty() {
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_auto_payment);
        emptyDataModel.mEmptySubTitle = getString(R.string.empty_auto_payment_sub);
        return emptyDataModel;
    }

    /**
     * Each of the three coupon factories sets a title only.
     */
    public static SuperRecyclerView.EmptyDataModel getEmptyCouponMember(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_no_coupon_for_download);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyHasCoupon(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_has_coupon);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getEmptyUsedCoupon(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_used_coupon);
        return emptyDataModel;
    }

    public static SuperRecyclerView.EmptyDataModel getFollowingNotificationEmpty(){
        SuperRecyclerView.EmptyDataModel emptyDataModel = new SuperRecyclerView.EmptyDataModel();
        emptyDataModel.mEmptyTitle = getString(R.string.empty_notification_setting_title);
        return emptyDataModel;
    }

    /**
     * Delegates with an empty second argument; the two-argument form decides when the result is
     * null.
     */
    public static String getString(int stringId){
        return getString(stringId, "");
    }

    public static String getString(int stringId, String defaultString){

        // Stays null unless the lookup completes.
        String returnString = null;
        try{
            // If getInstance returns null, the call below throws NullPointerException, which the
            // catch turns into a null result.
            HelloMarketApplication gm =  HelloMarketApplication.getInstance();
            // Passes the id and the second argument straight to the application's getString;
            // getEmptySearchFindItem uses that second argument to carry the search text.
            returnString = gm.getString(stringId, defaultString);

        }catch (Exception e){
            // Any exception, such as Resources.NotFoundException for an unknown id, goes to Log.e
            // and the method returns null instead of throwing, so factory fields can end up null.
            Log.e(e.getMessage(), e);
            return null;
        }
        return returnString;
    }
}
