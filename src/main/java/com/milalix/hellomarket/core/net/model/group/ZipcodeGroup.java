/*
 * Wraps a list of zipcode entries read from JSON, skipping undeclared keys. The list starts empty,
 * so an absent key yields no entries.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ZipcodeElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ZipcodeGroup extends BaseElement {
    public List<ZipcodeElement> list = new ArrayList<>();
}
