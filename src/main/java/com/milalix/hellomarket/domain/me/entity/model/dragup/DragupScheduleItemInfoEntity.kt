/*
 * Five private nullable fields with no defaults, so every constructor argument is required.
 */
package com.milalix.hellomarket.domain.me.entity.model.dragup

class DragupScheduleItemInfoEntity(
    private var title: String?,
    private var imageUrl: String?,
    private var summary: String?,
    private var linkUrl: String?,
    private var count: Int?
)
