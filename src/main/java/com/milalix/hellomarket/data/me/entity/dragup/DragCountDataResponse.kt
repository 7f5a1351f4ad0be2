/*
 * Wraps a count with a label and linkUrl, defaulting to an empty count object and empty strings.
 */
package com.milalix.hellomarket.data.me.entity.dragup

import androidx.annotation.Keep

@Keep
data class DragCountDataResponse(
    var count: DragCountAvailableResponse? = DragCountAvailableResponse(),
    var label: String? = "",
    var linkUrl: String? = ""
)
