/*
 * Holds one DragCountDataElement in data, which is null until set.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.DragCountDataElement;

public class DragCountGroup extends BaseElement {
    public DragCountDataElement data;
}
