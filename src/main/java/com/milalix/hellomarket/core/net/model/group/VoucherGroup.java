/*
 * Holds a list of AdvertiseHistoryElement entries over the base fields; the list starts null.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.AdvertiseHistoryElement;
import com.milalix.hellomarket.core.net.model.BaseElement;

import java.util.List;

public class VoucherGroup extends BaseElement {
    public List<AdvertiseHistoryElement> list;
}
