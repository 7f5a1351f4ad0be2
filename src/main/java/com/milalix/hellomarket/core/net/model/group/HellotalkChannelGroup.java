/*
 * Groups channels as a list of HellotalkChannelElement, one channel element and an ExtraElement.
 * All are created up front, so missing fields yield defaults rather than null. Unknown JSON fields
 * are ignored.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ExtraElement;
import com.milalix.hellomarket.core.net.model.HellotalkChannelElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HellotalkChannelGroup extends BaseElement {
    public List<HellotalkChannelElement> list = new ArrayList<>();
    public HellotalkChannelElement data = new HellotalkChannelElement();
    public ExtraElement extra = new ExtraElement();
}
