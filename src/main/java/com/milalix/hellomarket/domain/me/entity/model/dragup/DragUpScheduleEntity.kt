/*
 * Defaults to an empty schedule item and an empty list; only data is publicly accessible.
 */
package com.milalix.hellomarket.domain.me.entity.model.dragup

import com.milalix.hellomarket.domain.base.entity.BaseEntity

class DragUpScheduleEntity(
    var data: DragUpScheduleItemEntity? = DragUpScheduleItemEntity(),
    private var list: List<DragupScheduleItemInfoEntity>? = mutableListOf()
) : BaseEntity()
