/*
 * Adds one AutoPaymentElement as data to the base fields; it starts null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.AutoPaymentElement;
import com.milalix.hellomarket.core.net.model.BaseElement;

public class PaymentsGroup extends BaseElement {
    public AutoPaymentElement data;
}
