/*
 * Holds a list of SearchScamElement entries; the list has no default and starts null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.SearchScamElement;

import java.util.List;

public class SearchScamGroup extends BaseElement {
    public List<SearchScamElement> list;
}
