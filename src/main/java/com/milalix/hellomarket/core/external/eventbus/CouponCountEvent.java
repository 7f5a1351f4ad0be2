/*
 * Event payload carrying a coupon count as a plain integer.
 */
package com.milalix.hellomarket.core.external.eventbus;

public class CouponCountEvent {
	public int couponCount;

	public CouponCountEvent(int couponCount) {
		this.couponCount = couponCount;
	}
}
