/*
 * Carries conversations both as a list and as one element. Both are created with default values,
 * so an absent field leaves them non-null. Unknown JSON fields are ignored.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.HellotalkConversationElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HellotalkConversationListGroup extends BaseElement {
    public List<HellotalkConversationElement> list = new ArrayList<>();
    public HellotalkConversationElement data = new HellotalkConversationElement();
}
