/*
 * Lists event elements. Unknown JSON fields are ignored, and the list begins empty, so an absent
 * field yields no events rather than null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.EventElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EventGroup extends BaseElement {
    public List<EventElement> list = new ArrayList<>();
}
