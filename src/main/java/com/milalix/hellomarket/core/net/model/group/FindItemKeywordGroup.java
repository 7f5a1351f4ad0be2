/*
 * Holds item search keywords, both as a list and as one element. Both stay null unless supplied.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.FindItemKeywordElement;

import java.util.List;

public class FindItemKeywordGroup extends BaseElement {
    public List<FindItemKeywordElement> list;
    public FindItemKeywordElement data;
}
