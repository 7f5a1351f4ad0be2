/*
 * Wraps an ItemSizeGroup as data on top of the base fields; data starts null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;

public class MemberSizeGroup extends BaseElement {
    public ItemSizeGroup data = null;
}
