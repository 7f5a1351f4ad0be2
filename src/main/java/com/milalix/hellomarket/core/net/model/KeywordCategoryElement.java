/*
 * Keyword category node with an id and a name, whose category list holds child nodes of the same
 * type, forming a tree.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.List;

public class KeywordCategoryElement extends BaseElement {

    public String id;
    public String name;
    public List<KeywordCategoryElement> category;

}
