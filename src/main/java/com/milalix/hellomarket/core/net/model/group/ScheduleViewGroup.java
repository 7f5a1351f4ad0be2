/*
 * Pairs a list of item entries with one schedule view element as data; both start null until
 * assigned.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.ItemElement;
import com.milalix.hellomarket.core.net.model.ScheduleViewElement;

import java.util.List;

public class ScheduleViewGroup extends BaseElement {
    public List<ItemElement> list;
    public ScheduleViewElement data;
}
