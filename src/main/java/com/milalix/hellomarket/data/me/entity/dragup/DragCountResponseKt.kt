/*
 * Maps a drag count response into domain entities, rebuilding each nested level.
 */
package com.milalix.hellomarket.data.me.entity.dragup

import com.milalix.hellomarket.domain.me.entity.model.dragup.DragCountAvailableEntity
import com.milalix.hellomarket.domain.me.entity.model.dragup.DragCountDataEntity
import com.milalix.hellomarket.domain.me.entity.model.dragup.DragCountEntity

/**
 * Every field is read through safe calls, so a null data or count yields null fields instead of
 * failing, while the three entity objects are still always created.
 */
fun DragCountResponse.toEntity() = DragCountEntity(
    data = DragCountDataEntity(
        count = DragCountAvailableEntity(
            total = this.data?.count?.total,
            available = this.data?.count?.available
        ),
        label = this.data?.label,
        linkUrl = this.data?.linkUrl
    )
)
