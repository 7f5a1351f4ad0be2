/*
 * Pairs a list of review entries with one rating element as data. Neither has a default, so both
 * start null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.RatingElement;
import com.milalix.hellomarket.core.net.model.ReviewElement;

import java.util.List;

public class ReviewGroup extends BaseElement {
    public List<ReviewElement> list;
    public RatingElement data;
}
