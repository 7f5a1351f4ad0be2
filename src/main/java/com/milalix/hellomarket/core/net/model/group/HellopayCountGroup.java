/*
 * Holds one HellopayCountElement in data, which is null until it is set.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.HellopayCountElement;

public class HellopayCountGroup extends BaseElement {
    public HellopayCountElement data;
}
