/*
 * Wraps a list of search category recommendation entries read from JSON, skipping undeclared keys.
 * The list starts empty, so an absent key gives no entries.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.SearchCategoryRecommendElement;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchCategoryRecommendGroup extends BaseElement {
    public List<SearchCategoryRecommendElement> list = new ArrayList<>();
}
