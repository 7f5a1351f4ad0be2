/*
 * Defaults give an empty count object plus a blank label and link.
 */
package com.milalix.hellomarket.domain.me.entity.model.dragup

data class DragCountDataEntity(
    var count: DragCountAvailableEntity? = DragCountAvailableEntity(),
    private var label: String? = "",
    private var linkUrl: String? = ""
)
