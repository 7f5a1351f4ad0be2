/*
 * Wraps a JSON list of locale entries, skipping undeclared keys. The list starts empty, so an
 * absent key yields no entries rather than null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.LocaleElement;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LocaleGroup extends BaseElement {
    public ArrayList<LocaleElement> list = new ArrayList<>();
}
