/*
 * BaseEntity response whose data defaults to an empty DragCountDataEntity rather than null.
 */
package com.milalix.hellomarket.domain.me.entity.model.dragup

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class DragCountEntity(
    var data: DragCountDataEntity? = DragCountDataEntity()
) : BaseEntity()
