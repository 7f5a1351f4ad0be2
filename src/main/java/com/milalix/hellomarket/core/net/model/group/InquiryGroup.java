/*
 * Carries inquiries as a list and as a single element. Each is initialised, so a missing field
 * leaves a default value. Unknown JSON fields are ignored.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.InquiryElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class InquiryGroup extends BaseElement {
    public List<InquiryElement> list = new ArrayList<>();
    public InquiryElement data = new InquiryElement();
}
