/*
 * Lists SizeItemElement entries. The list starts as an empty ArrayList instead of null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.SizeItemElement;

import java.util.ArrayList;
import java.util.List;

public class GenderSizeGroup extends BaseElement {
    public List<SizeItemElement> list = new ArrayList<>();
}
