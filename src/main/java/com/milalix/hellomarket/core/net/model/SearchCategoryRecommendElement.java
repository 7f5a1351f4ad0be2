/*
 * Plain holder for a suggested category and its parent, with an accuracy value.
 */
package com.milalix.hellomarket.core.net.model;

public class SearchCategoryRecommendElement extends BaseElement {
    public double accuracy;

    public String categoryId;
    public String categoryName;
    public String parentCategoryId;
    public String parentCategoryName;
}
