/*
 * Holds a list of ParcelIndentElement entries over the base fields; the list starts empty rather
 * than null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ParcelIndentElement;

import java.util.ArrayList;
import java.util.List;

public class ParcelListGroup extends BaseElement {
    public List<ParcelIndentElement> list = new ArrayList<>();
}
