/*
 * Drag-up counts that both default to 0; only available is public.
 */
package com.milalix.hellomarket.domain.me.entity.model.dragup

data class DragCountAvailableEntity(
    private var total: Int? = 0,
    var available: Int? = 0
)
