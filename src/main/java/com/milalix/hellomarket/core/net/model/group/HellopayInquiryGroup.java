/*
 * Wraps a list of HellopayInquiryElement entries, which is left null if not supplied.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.HellopayInquiryElement;

import java.util.List;

public class HellopayInquiryGroup extends BaseElement {
    public List<HellopayInquiryElement> list;
}
