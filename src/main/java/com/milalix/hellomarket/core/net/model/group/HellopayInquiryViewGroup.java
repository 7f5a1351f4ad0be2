/*
 * Holds one inquiry: its HellopayInquiryViewElement in data and its message elements in list. Both
 * stay null unless supplied.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.HellopayInquiryMessageElement;
import com.milalix.hellomarket.core.net.model.HellopayInquiryViewElement;

import java.util.List;

public class HellopayInquiryViewGroup extends BaseElement {
    public HellopayInquiryViewElement data;
    public List<HellopayInquiryMessageElement> list;
}
