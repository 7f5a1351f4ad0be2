/*
 * Describes one schedule info entry with title, image, summary, link and count, defaulting to
 * empty strings or zero.
 */
package com.milalix.hellomarket.data.me.entity.dragup

import androidx.annotation.Keep

@Keep
class DragupScheduleItemInfoResponse(
    var title: String? = "",
    var imageUrl: String? = "",
    var summary: String? = "",
    var linkUrl: String? = "",
    var count: Int? = 0
)
