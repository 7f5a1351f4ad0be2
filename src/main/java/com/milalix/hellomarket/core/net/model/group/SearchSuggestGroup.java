/*
 * Wraps a list of search suggestion keyword entries read from JSON, skipping undeclared keys. The
 * list starts empty, not null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.KeywordElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchSuggestGroup extends BaseElement {
    public List<KeywordElement> list = new ArrayList<>();
}
