/*
 * Builds the "my menu" list: it binds eight row layouts, wraps each in a MyMenuRowController with
 * a title and icon, and maps each row tap to a screen plus an analytics event. The constructor
 * binds the views and then immediately builds the rows, so setCouponCount and setWallet can be
 * called at any time after construction. Seven taps open an activity through IntentBuilder, and
 * the following-store tap pushes a fragment over the activity content. Every tap then logs
 * MY_MENU_SUB with its own menu type.
 */
package com.milalix.hellomarket.ui.controller.mymenu;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.milalix.hellomarket.R;
import com.milalix.hellomarket.common.constant.enums.name.FragmentType;
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager;
import com.milalix.hellomarket.persistence.pref.Pref;
import com.milalix.hellomarket.ui.home.attention.AttentionFragment;
import com.milalix.hellomarket.ui.presentation.base.Transition;
import com.milalix.hellomarket.ui.presentation.delivery.DeliveryManagerActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.HellopaySummaryActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.coupon.CouponHistoryActivity;
import com.milalix.hellomarket.ui.presentation.hellopay.wallet.WalletPaymentActivity;
import com.milalix.hellomarket.ui.presentation.home.HomeGenderAgeSelectActivity;
import com.milalix.hellomarket.ui.presentation.item.KeywordNotifyActivity;
import com.milalix.hellomarket.ui.presentation.item.WishActivity;
import com.milalix.hellomarket.utils.IntentBuilder;
import com.milalix.hellomarket.utils.StringUtils;
import com.milalix.hellomarket.utils.extension.FragmentExtensionKt;

public class MyMenuController {

  @BindView(R.id.layoutHellopay)
  View mLayoutHellopay;
  @BindView(R.id.layoutWallet)
  View mLayoutWallet;
  @BindView(R.id.layoutDelivery)
  View mLayoutDelivery;
  @BindView(R.id.layoutKeyword)
  View mLayoutKeyword;
  @BindView(R.id.layoutWish)
  View mLayoutWish;
  @BindView(R.id.layoutCoupon)
  View mLayoutCoupon;
  @BindView(R.id.layoutFollowingStore)
  View mLayoutFollowingStore;
  @BindView(R.id.layoutSetMySize)
  View mLayoutSetMySize;

  /**
   * One row controller per bound layout. They are created in setUpLayout and used later by the
   * count and wallet setters.
   */
  private MyMenuRowController mControllerHellopay;
  private MyMenuRowController mControllerWallet;
  private MyMenuRowController mControllerDelivery;
  private MyMenuRowController mControllerKeyword;
  private MyMenuRowController mControllerWish;
  private MyMenuRowController mControllerCoupon;
  private MyMenuRowController mControllerSetMySize;
  private MyMenuRowController mControllerFollowingStore;

  /**
   * This is the activity passed to the constructor, so it can be cast back to FragmentActivity in
   * onFollowingStoreClick.
   */
  private Context mContext;

  public MyMenuController(FragmentActivity activity, View root) {
    ButterKnife.bind(this, root);
    mContext = activity;

    // Must come after bind, since each row controller is built on a bound layout view.
    setUpLayout();
  }

  /**
   * Each call replaces all eight row controllers with fresh ones built on the same layouts, then
   * sets each row's title and icon.
   */
  public void setUpLayout() {

    mControllerHellopay = new MyMenuRowController(mContext, mLayoutHellopay);
    mControllerWallet = new MyMenuRowController(mContext, mLayoutWallet);
    mControllerDelivery = new MyMenuRowController(mContext, mLayoutDelivery);
    mControllerKeyword = new MyMenuRowController(mContext, mLayoutKeyword);
    mControllerWish = new MyMenuRowController(mContext, mLayoutWish);
    mControllerCoupon = new MyMenuRowController(mContext, mLayoutCoupon);
    mControllerSetMySize = new MyMenuRowController(mContext, mLayoutSetMySize);
    mControllerFollowingStore = new MyMenuRowController(mContext, mLayoutFollowingStore);

    mControllerHellopay.setUpData(mContext.getString(R.string.mymenu_hellopay), R.drawable.ico_mymenu_hellopay);
    mControllerWallet.setUpData(mContext.getString(R.string.mymenu_wallet), R.drawable.ico_mymenu_wallet);
    mControllerDelivery.setUpData(mContext.getString(R.string.mymenu_delivery), R.drawable.ico_mymenu_delivery);
    mControllerKeyword.setUpData(mContext.getString(R.string.mymenu_item_find), R.drawable.ico_mymenu_finditem);
    mControllerWish.setUpData(mContext.getString(R.string.mymenu_item_wish), R.drawable.ico_mymenu_zzim);
    mControllerCoupon.setUpData(mContext.getString(R.string.mymenu_coupon), R.drawable.ico_mymenu_coupon);
    mControllerSetMySize.setUpData(mContext.getString(R.string.set_my_size), R.drawable.ico_size_17x17);
    mControllerFollowingStore.setUpData(mContext.getString(R.string.following_store), R.drawable.ico_store_17x17);
  }

  public void setCouponCount(int count) {

    // Guards the case where rows have not been built. After normal construction it is already set.
    if (mControllerCoupon != null) {
      mControllerCoupon.setCount(mContext.getString(R.string.coupon_count, count));
    }
  }

  public void setWallet(long amount, String text) {
    // The "new" badge shows only for a non-empty text other than "0". For example, "5" shows it,
    // while "" or "0" hides it.
    mControllerWallet.setNewVisible(StringUtils.isNotEmpty(text) && !text.equals("0"));
    // The amount is formatted by StringUtils.getPriceComma and then placed into the wallet_amount
    // string.
    mControllerWallet.setCount(mContext.getString(R.string.wallet_amount, StringUtils.getPriceComma(amount)));

    // The usable coupon count comes from Pref, not from a parameter. The coupon row is only
    // overwritten when it is above zero, so a zero leaves any earlier setCouponCount text in
    // place.
    int couponCount = Pref.getCanUseCouponCount();
    if (couponCount > 0) {
      // Reads Pref a second time rather than reusing couponCount.
      mControllerCoupon.setCount(mContext.getString(R.string.coupon_count, Pref.getCanUseCouponCount()));
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  // OnClick
  ///////////////////////////////////////////////////////////////////////////

  @OnClick(R.id.layoutHellopay)
  void onHellopayClick() {

    // Each tap handler follows the same order: start the destination screen, then log the tap.
    IntentBuilder.getBuilder(mContext, HellopaySummaryActivity.class)
    .startActivity();

    sendMyMenuEvent(AnalyticsManager.P.Value.HELLOPAY_HISTORY);
  }

  @OnClick(R.id.layoutWallet)
  void onWalletClick() {

    IntentBuilder.getBuilder(mContext, WalletPaymentActivity.class)
    .startActivity();

    sendMyMenuEvent(AnalyticsManager.P.Value.WALLET);
  }

  @OnClick(R.id.layoutDelivery)
  void onDeliveryClick() {

    IntentBuilder.getBuilder(mContext, DeliveryManagerActivity.class)
    .startActivity();

    sendMyMenuEvent(AnalyticsManager.P.Value.SHIPPING);
  }

  @OnClick(R.id.layoutKeyword)
  void onKeywordClick() {

    IntentBuilder.getBuilder(mContext, KeywordNotifyActivity.class)
    .startActivity();

    sendMyMenuEvent(AnalyticsManager.P.Value.KEYWORD);
  }

  @OnClick(R.id.layoutWish)
  void onWishClick() {

    IntentBuilder.getBuilder(mContext, WishActivity.class)
    .startActivity();

    sendMyMenuEvent(AnalyticsManager.P.Value.WISHLIST);
  }

  @OnClick(R.id.layoutCoupon)
  void onCouponClick() {

    IntentBuilder.getBuilder(mContext, CouponHistoryActivity.class)
    .startActivity();

    sendMyMenuEvent(AnalyticsManager.P.Value.COUPON);
  }

  @OnClick(R.id.layoutSetMySize)
  void onSetMySizeClick() {

    // Tells the size-selection screen it was entered from the my-menu fragment, using that
    // FragmentType's type value.
    IntentBuilder.getBuilder(mContext, HomeGenderAgeSelectActivity.class)
      .withParams("ENTERED_SCREEN", FragmentType.HOME_MY_MENU_FRAGMENT.getType())
      .startActivity();

    sendMyMenuEvent(AnalyticsManager.P.Value.MY_SIZE);
  }

  @OnClick(R.id.layoutFollowingStore)
  void onFollowingStoreClick() {
    // The argument 0 is passed to newInstance as is.
    AttentionFragment fragment = AttentionFragment.newInstance(0);
    // The cast holds because the constructor only accepts a FragmentActivity. The fragment is
    // added above the current one inside android.R.id.content, the activity's root content
    // container, with no transition.
    FragmentExtensionKt.addFragmentAboveCurrent(
        ((FragmentActivity) mContext).getSupportFragmentManager(),
        fragment,
        android.R.id.content,
        true,
        Transition.NO_TRANSITION
    );
    sendMyMenuEvent(AnalyticsManager.P.Value.FOLLOWING_SELLER);
  }

  ///////////////////////////////////////////////////////////////////////////
  // Analytics
  ///////////////////////////////////////////////////////////////////////////

  private void sendMyMenuEvent(String type) {

    // All menu taps share one event name. The MENU_TYPE parameter is what tells them apart.
    AnalyticsManager.getBuilder()
    .setEvent(AnalyticsManager.E.MY_MENU_SUB)
    .setParam(AnalyticsManager.P.Key.MENU_TYPE, type)
    .sendEvent();
  }

}
