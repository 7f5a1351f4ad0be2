/*
 * Turns a schedule response into a domain entity, mapping the single item field by field and the
 * info list element by element.
 */
package com.milalix.hellomarket.data.me.entity.dragup

import com.milalix.hellomarket.domain.me.entity.model.dragup.DragUpScheduleEntity
import com.milalix.hellomarket.domain.me.entity.model.dragup.DragUpScheduleItemEntity
import com.milalix.hellomarket.domain.me.entity.model.dragup.DragupScheduleItemInfoEntity

/**
 * A null data still gives an item entity, with null fields; a null list stays null instead of
 * becoming empty.
 */
fun DragUpScheduleResponse.toEntity() = DragUpScheduleEntity(
    data = DragUpScheduleItemEntity(
        scheduleIdx = this.data?.scheduleIdx,
        isScheduled = this.data?.isScheduled,
        count = this.data?.count
    ),
    list = this.list?.toEntity()
)

/**
 * Keeps order and length and passes the five fields by position, so the entity constructor's
 * parameter order must match.
 */
fun List<DragupScheduleItemInfoResponse>.toEntity(): List<DragupScheduleItemInfoEntity> = this.map {
    DragupScheduleItemInfoEntity(
        it.title,
        it.imageUrl,
        it.summary,
        it.linkUrl,
        it.count
    )
}.toList()
