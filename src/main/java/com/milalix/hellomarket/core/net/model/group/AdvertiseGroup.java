/*
 * Wraps a list of advertisement elements. The list stays null until something assigns it.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.AdvertiseElement;
import com.milalix.hellomarket.core.net.model.BaseElement;

import java.util.List;

public class AdvertiseGroup extends BaseElement {
    public List<AdvertiseElement> list;
}
