/*
 * Search keyword record with ranking, count, member flag and category data, both as
 * KeywordCategoryElement trees and as flat parent and child id/name strings; doQuery starts false.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.List;

public class KeywordElement extends BaseElement {

    public String id;
    public boolean doQuery = false;
    public String keyword;
    public String type;
    public String changeRanking;
    public boolean isMember;
    public int count;
    public List<KeywordCategoryElement> categories;
    public String parentCategoryId;
    public String parentCategoryName;
    public String childCategoryId;
    public String childCategoryName;

}
