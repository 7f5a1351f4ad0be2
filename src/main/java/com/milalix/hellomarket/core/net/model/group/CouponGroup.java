/*
 * Wraps a list of coupon elements, which is left null if no list is supplied.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.CouponElement;

import java.util.List;

public class CouponGroup extends BaseElement {
    public List<CouponElement> list;
}
