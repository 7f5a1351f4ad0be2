package com.milalix.hellomarket.core.external.eventbus;

/**
 * No fields; the event type itself is the whole message.
 */
public class CouponRefreshEvent {
    /**
     * Class : CouponRefreshEvent
     * Description :  coupon refresh eventbus
     *
     */

    public CouponRefreshEvent(){}
}
