/*
 * Maps each advertisement status to a type string and a localized label. Labels are read from
 * string resources once, when the enum class is first initialized, so the application instance
 * from getInstance must be available then. A later locale change does not refresh them.
 */
package com.milalix.hellomarket.common.constant.enums.ad

import com.milalix.hellomarket.HelloMarketApplication
import com.milalix.hellomarket.R
import java.util.Objects

/**
 * 광고 상태
 */
enum class AdStatus(val type: String, private val value: String) {
  /**
   * Each requireNonNull throws NullPointerException during class initialization if a lookup yields
   * null, so the whole enum fails to load instead of holding one null label. The value field is
   * private, so only type is readable from outside.
   */
  GRANT_REFUSAL("GrantRefusal", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.ad_status_grant_refusal))),   //승인거절
  CANCEL_WAITING("CancelWaiting", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.ad_status_cancel_waiting))),  //삭제요청
  CANCEL_COMPLETE("CancelComplete", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.ad_status_cancel_complete))),  //삭제완료
  ACTIVATION_WAITING("ActivationWaiting", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.ad_status_activation_waiting))),    //광고승인대기
  GRANT_WAITING("GrantWaiting", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.ad_status_grant_waiting))),
  ITEM_COMPLETE("ItemComplete", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.ad_status_item_complete))),
  PAYMENT_COMPLETE("PaymentComplete", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.ad_status_payment_complete))),
  ACTIVATION_FINISH("ActivationFinish", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.ad_status_activation_finish))),  //광고종료
  ACTIVATION_RELEASE("ActivationRelease", Objects.requireNonNull(HelloMarketApplication.getInstance().getString(R.string.ad_status_activation_release))); //광고중

}
