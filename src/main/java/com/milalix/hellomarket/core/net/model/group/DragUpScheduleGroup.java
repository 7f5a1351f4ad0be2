/*
 * Carries schedules as a list of DragupScheduleItemElement plus one DragUpScheduleElement. Both
 * stay null unless supplied.
 */
package com.milalix.hellomarket.core.net.model.group;

import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.DragUpScheduleElement;
import com.milalix.hellomarket.core.net.model.DragupScheduleItemElement;

import java.util.List;

public class DragUpScheduleGroup extends BaseElement {
    public List<DragupScheduleItemElement> list;
    public DragUpScheduleElement data;
}
