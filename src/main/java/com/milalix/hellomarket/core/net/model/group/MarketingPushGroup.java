/*
 * Adds one marketing push element to the base fields; data stays null until assigned.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.MarketingPushElement;

public class MarketingPushGroup extends BaseElement {
    public MarketingPushElement data;
}
