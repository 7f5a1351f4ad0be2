/*
 * Holds a list of place entries. The list has no default, so it is null until set.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.PlaceElement;

import java.util.List;

public class PlaceGroup extends BaseElement {
    public List<PlaceElement> list;
}
