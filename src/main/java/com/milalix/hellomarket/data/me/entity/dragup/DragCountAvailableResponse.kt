/*
 * Pairs a total count with an available count; both default to zero.
 */
package com.milalix.hellomarket.data.me.entity.dragup

import androidx.annotation.Keep

@Keep
data class DragCountAvailableResponse(
    var total: Int = 0,
    var available: Int = 0
)
