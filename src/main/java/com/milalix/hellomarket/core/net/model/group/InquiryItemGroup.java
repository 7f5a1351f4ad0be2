/*
 * Lists InquiryItemElement entries. The list starts as an empty ArrayList rather than null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.InquiryItemElement;

import java.util.ArrayList;
import java.util.List;

public class InquiryItemGroup extends BaseElement {
    public List<InquiryItemElement> list = new ArrayList<>();
}
